package com.elvalia.imagesharelib;

import io.reactivex.Single;

public final class ImageShareMappings {

    /**
     * Decodes the file's preview (a bitmap with its longest side bounded near maxSize, or a video's
     * frame) when subscribed.
     */
    public final Single<ThumbnailResult> generate(String path, int maxSize, MimeType type) {
        return Single.create(new ThumbnailGenerator(this, path, maxSize, type));
    }

    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$elvalia$imagesharelib$MimeType;

        static {
            int[] is = new int[MimeType.values().length];
            try {
                is[MimeType.VIDEO.ordinal()] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                is[MimeType.IMAGE.ordinal()] = 2;
            } catch (NoSuchFieldError e) {}
            $SwitchMap$com$elvalia$imagesharelib$MimeType = is;
        }
    }
}

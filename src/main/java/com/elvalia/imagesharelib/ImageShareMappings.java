package com.elvalia.imagesharelib;

public final class ImageShareMappings {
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

package com.elvalia.artisan.cartoon.photo.editor.ui.feed.japper;

import com.elvalia.artisan.cartoon.photo.editor.data.Status;

import mapper.ResponseCombiner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FeedCategoryDataMapper implements ResponseCombiner<FeedCategoriesResponse, FeedCategoriesResponse> {

    /*
     * Combines the asset and remote categories; items of a remote category whose id
     * is already known from the asset are appended to that asset category.
     * @param assetResponse the response obtained from asset
     * @param remoteResponse the response obtained from remote
     * @param status status of the response
     */
    @Override
    public FeedCategoriesResponse combine(FeedCategoriesResponse assetResponse, FeedCategoriesResponse remoteResponse, Status status) {
        ArrayList arrayList = new ArrayList();
        HashMap hashMap = new HashMap();
        if (assetResponse != null) {
            List<FeedCategory> categories = assetResponse.getCategories();
            if (categories != null) {
                for (FeedCategory feedPostCategory : categories) {
                    hashMap.put(feedPostCategory.getId(), feedPostCategory);
                    arrayList.add(feedPostCategory);
                }
            }
        }

        if (remoteResponse != null) {
            List<FeedCategory> remoteCategories = remoteResponse.getCategories();
            if (remoteCategories != null) {
                for (FeedCategory feedCategory : remoteCategories) {
                    if (hashMap.containsKey(feedCategory.getId())) {
                        FeedCategory existingCategory = (FeedCategory) hashMap.get(feedCategory.getId());
                        if (existingCategory != null) {
                            existingCategory.getItems().addAll(feedCategory.getItems());
                            ArrayList<String> mergedItems = existingCategory.getItems();
                            List<String> distinctItems = CollectionsKt.toList(CollectionsKt.toMutableSet(mergedItems));
                            mergedItems.clear();
                            mergedItems.addAll(distinctItems);
                        }
                    } else {
                        arrayList.add(feedCategory);
                    }
                }
            }
        }

        return new FeedCategoriesResponse(arrayList);
    }

}

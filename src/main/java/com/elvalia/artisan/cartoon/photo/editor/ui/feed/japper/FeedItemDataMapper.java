/*
 * Merges asset and remote feed item lists into one FeedItemsResponse, with asset items first. Each
 * item is tagged in place with its Origin, and its id is copied into its deeplink.
 */
package com.elvalia.artisan.cartoon.photo.editor.ui.feed.japper;

import com.elvalia.artisan.cartoon.photo.editor.ui.main.model.Origin;
import com.elvalia.artisan.cartoon.photo.editor.data.Status;

import mapper.ResponseCombiner;

import java.util.ArrayList;
import java.util.List;

public final class FeedItemDataMapper  implements ResponseCombiner<FeedItemsResponse, FeedItemsResponse> {

    @Override
    public FeedItemsResponse combine(FeedItemsResponse feedItemsResponse, FeedItemsResponse remoteResponse, Status status) {
        // There is no de-duplication, so an id present in both responses appears twice. A null
        // response or a null item list is skipped, so two nulls yield an empty list.
        ArrayList arrayList = new ArrayList();
        if (feedItemsResponse != null) {
            List<FeedItem> items = feedItemsResponse.getItems();
            if (items != null) {
                for (FeedItem feedPostItem : items) {
                    // The item object itself is changed before it is added, so the input response
                    // also shows the new origin and deeplink id.
                    feedPostItem.setOrigin(Origin.ASSET);
                    feedPostItem.getDeeplink().setItemId(feedPostItem.getId());
                    arrayList.add(feedPostItem);
                }
            }
        }

        if (remoteResponse != null) {
            List<FeedItem> remoteItems = remoteResponse.getItems();
            if (remoteItems != null) {
                for (FeedItem remoteItem : remoteItems) {
                    // Remote items get Origin.REMOTE and the same linking of deeplink to item id
                    // as asset items.
                    remoteItem.setOrigin(Origin.REMOTE);
                    remoteItem.getDeeplink().setItemId(remoteItem.getId());
                    arrayList.add(remoteItem);
                }
            }
        }

        return new FeedItemsResponse(arrayList);
    }

}

/*
 * Holds the views of the fragment_onborading_type_last2 layout so callers reach them without
 * repeated lookups. inflate builds the view tree and passes it to bind. bind finds the image and
 * text views by id and fails at once if either is absent, so the binding always keeps a root and
 * two non-null views.
 */
package com.elvalia.artistalib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elvalia.artisan.cartoon.photo.editor.R;

/**
 * Binding for fragment_onborading_type_last2: the page's image and text.
 */
public final class FragmentOnboradingTypeLast2Binding implements ViewBinding {
    @NonNull private final View rootView;
    @NonNull public final ImageView imageView;
    @NonNull public final TextView textView;

    /**
     * Private, so bind is the only way to build a binding and both view fields are checked for
     * null first.
     */
    private FragmentOnboradingTypeLast2Binding(@NonNull View rootView, @NonNull ImageView imageView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOnboradingTypeLast2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return bind(inflater.inflate(R.layout.fragment_onborading_type_last2, parent, attachToParent));
    }

    @NonNull
    public static FragmentOnboradingTypeLast2Binding bind(@NonNull View view) {
        ImageView imageView = view.findViewById(R.id.imageView);
        TextView textView = view.findViewById(R.id.textView);
        // Both ids are required: a layout variant that lacks either makes bind throw instead of
        // returning a binding with null fields.
        if (imageView == null || textView == null) {
            // The message names the layout resource, not the id that was missing.
            throw new NullPointerException("Missing required view in " + view.getResources().getResourceName(R.layout.fragment_onborading_type_last2));
        }
        return new FragmentOnboradingTypeLast2Binding(view, imageView, textView);
    }
}

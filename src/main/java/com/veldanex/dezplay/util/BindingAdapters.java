/*
 * Binding adapters that layout attributes call. Images load through Glide, either plain with a
 * placeholder or blurred. A focus-change hook lets the feedback form validate fields. A string-id
 * error becomes the text of a TextInputLayout.
 */
package com.veldanex.dezplay.util;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.textfield.TextInputLayout;
import com.veldanex.dezplay.R;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * The binding adapters that the layouts' expressions call.
 */
public class BindingAdapters {

    @BindingAdapter("imageUri")
    public static void setImageUri(ImageView view, String uri) {
        // The placeholder shows until the image arrives, and Glide ties the request to the view's
        // lifecycle.
        Glide.with(view).load(uri).placeholder(R.drawable.placeholder).into(view);
    }

    @BindingAdapter("blurImageUri")
    public static void setBlurImageUri(ImageView view, String uri) {
        // The image is downsampled by 3 and then blurred with radius 25, and there is no
        // placeholder.
        Glide.with(view).load(uri).apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3))).into(view);
    }

    @BindingAdapter("onFocusChange")
    public static void bindFocusChange(EditText view, View.OnFocusChangeListener listener) {
        view.setOnFocusChangeListener(listener);
    }

    /**
     * The error is a string id; null clears it.
     */
    @BindingAdapter("error")
    public static void setError(TextInputLayout view, Integer error) {
        // A non-null id is resolved through the view's context, so the text follows the app's
        // current locale.
        view.setError(error == null ? null : view.getContext().getString(error));
    }
}

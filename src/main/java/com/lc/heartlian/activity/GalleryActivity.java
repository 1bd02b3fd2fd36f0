/*
 * Shows a gallery of the images passed in the intent extra "images", opening at the index from
 * "position", which defaults to 0.
 */
package com.lc.heartlian.activity;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lc.heartlian.R;
import com.lc.heartlian.view.GalleryView;

import java.util.List;

public class GalleryActivity extends BaseActivity {

    @BindView(R.id.gallery_gallery_view)
    GalleryView galleryView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        initGallery();
    }

    public void initGallery() {
        // Binding happens here rather than in onCreate, so initGallery must run after
        // setContentView.
        ButterKnife.bind(this);
        // The extra is cast to a raw List, so its element type is not checked at this point.
        galleryView.setItemList((List) getIntent().getSerializableExtra("images"));
        galleryView.setCurrentItem(getIntent().getIntExtra("position", 0));
    }
}

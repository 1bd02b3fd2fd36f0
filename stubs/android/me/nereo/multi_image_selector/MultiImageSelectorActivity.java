// Stands in for MultiImageSelector's MultiImageSelectorActivity: a grid of the device's images (and a camera tile) returning the picked paths in "select_result".
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;

public class MultiImageSelectorActivity extends Activity {
    public static final String EXTRA_SELECT_COUNT = "max_select_count";
    public static final String EXTRA_SELECT_MODE = "select_count_mode";
    public static final String EXTRA_SHOW_CAMERA = "show_camera";
    public static final String EXTRA_RESULT = "select_result";
    public static final int MODE_SINGLE = 0;
    public static final int MODE_MULTI = 1;
    private static final int REQUEST_CAMERA = 100;

    private final ArrayList<String> images = new ArrayList<>();
    private final ArrayList<String> selected = new ArrayList<>();
    private int max;
    private int mode;
    private boolean camera;
    private File cameraFile;
    private Button submit;
    private BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        max = getIntent().getIntExtra(EXTRA_SELECT_COUNT, 9);
        mode = getIntent().getIntExtra(EXTRA_SELECT_MODE, MODE_MULTI);
        camera = getIntent().getBooleanExtra(EXTRA_SHOW_CAMERA, true);
        // Images are read once here, on the main thread, with no album choice; the library loads
        // them through a loader and offers a folder list.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).exists()) {
                    images.add(path);
                }
            }
            cursor.close();
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setBackgroundColor(0xFF21282C);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView back = new TextView(this);
        back.setText("返回");
        back.setTextColor(Color.WHITE);
        back.setPadding(30, 30, 30, 30);
        back.setOnClickListener(v -> finish());
        bar.addView(back, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        submit = new Button(this);
        submit.setOnClickListener(v -> finishWithResult());
        if (mode == MODE_MULTI) {
            bar.addView(submit);
        }
        root.addView(bar);
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return images.size() + (camera ? 1 : 0);
            }

            @Override
            public Object getItem(int position) {
                return camera && position == 0 ? null : images.get(position - (camera ? 1 : 0));
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                int size = parent.getWidth() / 3;
                String path = (String) getItem(position);
                if (path == null) {
                    TextView tile = new TextView(MultiImageSelectorActivity.this);
                    tile.setText("拍摄照片");
                    tile.setGravity(Gravity.CENTER);
                    tile.setBackgroundColor(Color.DKGRAY);
                    tile.setTextColor(Color.WHITE);
                    tile.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
                    return tile;
                }
                ImageView view = new ImageView(MultiImageSelectorActivity.this);
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                view.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
                view.setImageBitmap(thumbnail(path, Math.max(size, 1)));
                view.setColorFilter(selected.contains(path) ? 0x88000000 : 0);
                return view;
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener((parent, view, position, id) -> onItemClick((String) adapter.getItem(position)));
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        updateSubmit();
    }

    private static Bitmap thumbnail(String path, int size) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = Math.max(1, Math.min(options.outWidth, options.outHeight) / size);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    private void onItemClick(String path) {
        if (path == null) {
            if (selected.size() >= max) {
                Toast.makeText(this, "已经达到最高选择数量", Toast.LENGTH_SHORT).show();
                return;
            }
            cameraFile = new File(getExternalCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
            startActivityForResult(intent, REQUEST_CAMERA);
        } else if (mode == MODE_SINGLE) {
            selected.add(path);
            finishWithResult();
        } else if (selected.contains(path)) {
            selected.remove(path);
        } else if (selected.size() >= max) {
            Toast.makeText(this, "已经达到最高选择数量", Toast.LENGTH_SHORT).show();
        } else {
            selected.add(path);
        }
        adapter.notifyDataSetChanged();
        updateSubmit();
    }

    private void updateSubmit() {
        submit.setText(selected.isEmpty() ? "完成" : "完成(" + selected.size() + "/" + max + ")");
        submit.setEnabled(!selected.isEmpty());
    }

    private void finishWithResult() {
        setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_RESULT, selected));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK && cameraFile != null && cameraFile.exists()) {
            selected.add(cameraFile.getAbsolutePath());
            finishWithResult();
        }
    }
}

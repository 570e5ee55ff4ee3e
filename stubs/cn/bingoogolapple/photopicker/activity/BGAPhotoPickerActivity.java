/*
 * Stand-in for cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity (BGAPhotoPicker),
 * written from the app's callers: a grid of the device's photos (MediaStore images, plus the image
 * files already in the camera folder) in which the user ticks up to maxChooseCount photos. With a
 * camera folder set, "拍照" takes a picture with the camera app and saves it there as a JPEG, ticked.
 * "确定" returns RESULT_OK with the ticked paths, read back with getSelectedPhotos(Intent).
 */
package cn.bingoogolapple.photopicker.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.bingoogolapple.photopicker.imageloader.BGAImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class BGAPhotoPickerActivity extends Activity {
    static final String EXTRA_SELECTED_PHOTOS = "EXTRA_SELECTED_PHOTOS";
    private static final String EXTRA_CAMERA_FILE_DIR = "EXTRA_CAMERA_FILE_DIR";
    private static final String EXTRA_MAX_CHOOSE_COUNT = "EXTRA_MAX_CHOOSE_COUNT";
    private static final String EXTRA_PAUSE_ON_SCROLL = "EXTRA_PAUSE_ON_SCROLL";
    private static final int REQUEST_CODE_TAKE_PHOTO = 1;

    private final List<String> photos = new ArrayList<>();
    private ArrayList<String> selectedPhotos;
    private int maxChooseCount;
    private File cameraFileDir;
    private TextView title;
    private Button submit;
    private BaseAdapter adapter;

    public static ArrayList<String> getSelectedPhotos(Intent intent) {
        return intent.getStringArrayListExtra(EXTRA_SELECTED_PHOTOS);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        cameraFileDir = (File) intent.getSerializableExtra(EXTRA_CAMERA_FILE_DIR);
        maxChooseCount = Math.max(1, intent.getIntExtra(EXTRA_MAX_CHOOSE_COUNT, 1));
        ArrayList<String> selected = intent.getStringArrayListExtra(EXTRA_SELECTED_PHOTOS);
        selectedPhotos = selected == null ? new ArrayList<String>() : new ArrayList<>(selected);
        loadPhotos();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        title = new TextView(this);
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        if (cameraFileDir != null) {
            Button takePhoto = new Button(this);
            takePhoto.setText("拍照");
            takePhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    if (capture.resolveActivity(getPackageManager()) != null) {
                        startActivityForResult(capture, REQUEST_CODE_TAKE_PHOTO);
                    } else {
                        Toast.makeText(BGAPhotoPickerActivity.this, "没有可用的相机", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            bar.addView(takePhoto);
        }
        submit = new Button(this);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_SELECTED_PHOTOS, selectedPhotos));
                finish();
            }
        });
        bar.addView(submit);
        root.addView(bar);

        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        adapter = new PhotoAdapter();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                toggle(photos.get(position));
            }
        });
        root.addView(grid, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        refresh();
    }

    private void loadPhotos() {
        if (cameraFileDir != null) {
            File[] files = cameraFileDir.listFiles();
            if (files != null) {
                Arrays.sort(files, new Comparator<File>() {
                    @Override
                    public int compare(File a, File b) {
                        return Long.compare(b.lastModified(), a.lastModified());
                    }
                });
                for (File file : files) {
                    String name = file.getName().toLowerCase();
                    if (file.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png"))) {
                        addPhoto(file.getAbsolutePath());
                    }
                }
            }
        }
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media.DATA}, null, null,
                    MediaStore.Images.Media.DATE_ADDED + " DESC");
            while (cursor != null && cursor.moveToNext()) {
                addPhoto(cursor.getString(0));
            }
        } catch (RuntimeException e) {
            // No readable media store (e.g. storage permission missing): list only the folder.
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        for (String photo : selectedPhotos) {
            addPhoto(photo);
        }
    }

    private void addPhoto(String path) {
        if (path != null && !photos.contains(path)) {
            photos.add(path);
        }
    }

    private void toggle(String photo) {
        if (selectedPhotos.contains(photo)) {
            selectedPhotos.remove(photo);
        } else if (maxChooseCount == 1) {
            selectedPhotos.clear();
            selectedPhotos.add(photo);
        } else if (selectedPhotos.size() < maxChooseCount) {
            selectedPhotos.add(photo);
        } else {
            Toast.makeText(this, "最多只能选择" + maxChooseCount + "张图片", Toast.LENGTH_SHORT).show();
        }
        refresh();
    }

    private void refresh() {
        title.setText("选择图片(" + photos.size() + ")");
        submit.setText("确定(" + selectedPhotos.size() + "/" + maxChooseCount + ")");
        submit.setEnabled(!selectedPhotos.isEmpty());
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CODE_TAKE_PHOTO || resultCode != RESULT_OK || data == null
                || data.getExtras() == null || !(data.getExtras().get("data") instanceof Bitmap)) {
            return;
        }
        Bitmap bitmap = (Bitmap) data.getExtras().get("data");
        File file = new File(cameraFileDir, "IMG_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream out = null;
        try {
            if (!cameraFileDir.isDirectory() && !cameraFileDir.mkdirs()) {
                throw new IOException("cannot create " + cameraFileDir);
            }
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Toast.makeText(this, "照片保存失败", Toast.LENGTH_SHORT).show();
            return;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
        photos.add(0, file.getAbsolutePath());
        toggle(file.getAbsolutePath());
    }

    private class PhotoAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public Object getItem(int position) {
            return photos.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FrameLayout cell = (FrameLayout) convertView;
            if (cell == null) {
                cell = new FrameLayout(BGAPhotoPickerActivity.this);
                int size = (int) (110 * getResources().getDisplayMetrics().density);
                cell.setLayoutParams(new GridView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
                ImageView image = new ImageView(BGAPhotoPickerActivity.this);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                CheckBox check = new CheckBox(BGAPhotoPickerActivity.this);
                check.setClickable(false);
                check.setFocusable(false);
                cell.addView(check, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            }
            String photo = photos.get(position);
            BGAImage.display((ImageView) cell.getChildAt(0), 0, photo, 200);
            ((CheckBox) cell.getChildAt(1)).setChecked(selectedPhotos.contains(photo));
            return cell;
        }
    }

    public static class IntentBuilder {
        private final Intent intent;

        public IntentBuilder(Context context) {
            intent = new Intent(context, BGAPhotoPickerActivity.class);
        }

        public IntentBuilder cameraFileDir(File cameraFileDir) {
            intent.putExtra(EXTRA_CAMERA_FILE_DIR, cameraFileDir);
            return this;
        }

        public IntentBuilder maxChooseCount(int maxChooseCount) {
            intent.putExtra(EXTRA_MAX_CHOOSE_COUNT, maxChooseCount);
            return this;
        }

        public IntentBuilder selectedPhotos(ArrayList<String> selectedPhotos) {
            intent.putStringArrayListExtra(EXTRA_SELECTED_PHOTOS, selectedPhotos);
            return this;
        }

        public IntentBuilder pauseOnScroll(boolean pauseOnScroll) {
            intent.putExtra(EXTRA_PAUSE_ON_SCROLL, pauseOnScroll);
            return this;
        }

        public Intent build() {
            return intent;
        }
    }
}

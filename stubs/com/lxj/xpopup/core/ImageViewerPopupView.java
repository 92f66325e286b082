// Stand-in for XPopup (com.lxj:xpopup): full-window pager over images, loaded by the caller's loader.
package com.lxj.xpopup.core;

import android.content.Context;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class ImageViewerPopupView extends BasePopupView {
    /**
     * Stored but never read here, so there is no open or close animation from the source view,
     * unlike XPopup's image viewer.
     */
    ImageView srcView;
    int position;
    List<Object> urls = new ArrayList<>();
    boolean isInfinite;
    boolean isShowSaveBtn;
    int bgColor;
    OnSrcViewUpdateListener srcViewUpdateListener;
    XPopupImageLoader imageLoader;

    public ImageViewerPopupView(Context context) {
        super(context);
    }

    /** The view the shown image came from; the caller sets it when the page changes. */
    public void updateSrcView(ImageView srcView) {
        this.srcView = srcView;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        setBackgroundColor(bgColor);
        final ViewPager pager = new ViewPager(getContext());
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return isInfinite && urls.size() > 1 ? Integer.MAX_VALUE / 2 : urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int pos) {
                int real = pos % urls.size();
                ImageView image = new ImageView(container.getContext());
                image.setOnClickListener(v -> dismiss());
                if (imageLoader != null) {
                    imageLoader.loadImage(real, urls.get(real), image);
                }
                container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int pos, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int pos) {
                position = urls.isEmpty() ? 0 : pos % urls.size();
                if (srcViewUpdateListener != null) {
                    srcViewUpdateListener.onSrcViewUpdate(ImageViewerPopupView.this, position);
                }
            }
        });
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (!urls.isEmpty()) {
            pager.setCurrentItem(position, false);
        }
        if (isShowSaveBtn) {
            ImageView save = new ImageView(getContext());
            save.setImageResource(android.R.drawable.ic_menu_save);
            int pad = (int) (16 * getResources().getDisplayMetrics().density);
            save.setPadding(pad, pad, pad, pad);
            save.setOnClickListener(v -> save());
            addView(save, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        }
    }

    @Override
    int getPopupGravity() {
        return Gravity.FILL;
    }

    /** Copies the shown image (fetched by the loader) into the app's pictures folder. */
    private void save() {
        if (imageLoader == null || urls.isEmpty()) {
            return;
        }
        final Object url = urls.get(position);
        final Context context = getContext();
        new Thread(() -> {
            File file = imageLoader.getImageFile(context, url);
            // Writes into the app's own pictures folder, whereas XPopup puts the saved image into
            // the device's photo album.
            File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (file == null || dir == null) {
                return;
            }
            dir.mkdirs();
            try (InputStream in = new FileInputStream(file);
                 OutputStream out = new FileOutputStream(new File(dir, System.currentTimeMillis() + ".jpg"))) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }
}

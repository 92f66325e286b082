/*
 * Pages through image messages one per screen, snapping to a single item per swipe, and loads each
 * image from its local file or downloads it on demand. bind shows a file already stored on the
 * message. Otherwise it asks ChatManager to download the image and passes the result on only while
 * the holder still shows the same message. Taps pass through ClickUtil.canClick and are reported
 * to ImageMessageListener with no position.
 */
package com.briterix.im.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.briterix.common.glide.ImgLoader;
import com.briterix.common.interfaces.CommonCallback;
import com.briterix.common.utils.ClickUtil;
import com.briterix.im.R;
import com.briterix.im.bean.ImMessageBean;
import com.briterix.im.custom.MyImageView2;
import com.briterix.im.chat2.ChatManager;

import java.io.File;
import java.util.List;

public class ImageMessageAdapter extends RecyclerView.Adapter<ImageMessageAdapter.ImageMessageViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<ImMessageBean> messages;
    private ImageMessageListener actionListener;
    private View.OnClickListener clickListener;

    public ImageMessageAdapter(Context context, List<ImMessageBean> chatImageBeans) {
        this.context = context;
        this.messages = chatImageBeans;
        inflater = LayoutInflater.from(context);
        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that ClickUtil.canClick rejects are dropped before they reach the listener.
                if (!ClickUtil.canClick()) {
                    return;
                }
                if (actionListener != null) {
                    actionListener.onImageClick();
                }
            }
        };
    }

    @NonNull
    @Override
    public ImageMessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImageMessageViewHolder(inflater.inflate(R.layout.item_im_chat_img, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ImageMessageViewHolder holder, int position) {
        holder.bind(messages.get(position));
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    class ImageMessageViewHolder extends RecyclerView.ViewHolder {

        MyImageView2 imageView;
        /**
         * The message this holder currently shows; the download callback compares against it by
         * reference.
         */
        ImMessageBean message;
        CommonCallback<File> fileCallback;

        public ImageMessageViewHolder(View itemView) {
            super(itemView);
            // The item layout's root view is the MyImageView2 itself, and the click listener sits
            // on it.
            imageView = (MyImageView2) itemView;
            imageView.setOnClickListener(clickListener);
            fileCallback = new CommonCallback<File>() {
                @Override
                public void callback(File file) {
                    if (message != null && imageView != null) {
                        // Storing the downloaded file on the message lets a later bind of the same
                        // message show it directly instead of downloading again.
                        message.setImageFile(file);
                        imageView.setFile(file);
                        ImgLoader.display(context, file, imageView);
                    }
                }
            };
        }

        void bind(ImMessageBean message) {
            this.message = message;
            File file = message.getImageFile();
            if (file != null) {
                imageView.setFile(file);
                ImgLoader.display(context, file, imageView);
            } else {
                // Messages with no local file are fetched, and fileCallback shows the image when
                // the download returns, unless the holder shows another message by then.
                final ImMessageBean target = message;
                ChatManager.getInstance().downloadImage(context, message, new CommonCallback<File>() {
                    @Override
                    public void callback(File file) {
                        if (ImageMessageViewHolder.this.message == target) {
                            fileCallback.callback(file);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // PagerSnapHelper makes each fling settle with exactly one item in place, which gives the
        // one-image-per-screen paging.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(recyclerView);
    }


    public void setActionListener(ImageMessageListener actionListener) {
        this.actionListener = actionListener;
    }

    public interface ImageMessageListener {
        void onImageClick();
    }
}

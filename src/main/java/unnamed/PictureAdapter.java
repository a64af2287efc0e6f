/*
 * Shows each asset path in the adapter's list as a padded picture tile, decoding the image from
 * the app's assets on every bind and painting the tile red when
 * BgPictureSheetDialog.markedPictures holds the path, transparent otherwise.
 */
package unnamed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.io.InputStream;

public class PictureAdapter extends BaseRecyclerAdapter {

    public final Context context;

    public PictureAdapter(BgPictureSheetDialog sheet, Context context, Context themeContext) {
        // The sheet and the first context are unused; both the tile views and asset reading go
        // through themeContext.
        this.context = themeContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView image = new ImageView(context);
        int padding = (int) DisplayUtil.dpToPx(context, 4);
        image.setPadding(padding, padding, padding, padding);
        return new RecyclerView.ViewHolder(image);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ImageView image = (ImageView) holder.itemView;
        String path = list.get(position);
        image.setBackgroundColor(BgPictureSheetDialog.markedPictures.contains(path) ? Color.RED : Color.TRANSPARENT);
        try (InputStream in = context.getAssets().open(path)) {
            // decodeStream runs on the binding thread; if the asset cannot be opened the error is
            // printed and no bitmap is set, and try-with-resources closes the stream either way.
            image.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}

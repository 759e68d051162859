package com.oblario.deskcontrol.ui.main.more.language.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.oblario.deskcontrol.R;

/**
 * Holds one language row and looks up its title text and check mark once, at creation, so the
 * adapter in the same package can set them on every bind without searching the view tree.
 */
public class LanguageViewHolder extends RecyclerView.ViewHolder {

    TextView titleTv;
    ImageView checkIv;

    LanguageViewHolder(View itemView) {
        super(itemView);
        titleTv = itemView.findViewById(R.id.title_tv);
        checkIv = itemView.findViewById(R.id.check_iv);
    }
}

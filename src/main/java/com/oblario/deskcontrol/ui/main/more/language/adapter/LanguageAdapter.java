/*
 * Binds a list of NStack Language entries to rows that show each language's own name, with a check
 * mark on the picked one. The owner reads and replaces entries through getItems and then notifies
 * the adapter. A row tap hands its Language to the listener set by setOnClickListener.
 */
package com.oblario.deskcontrol.ui.main.more.language.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.oblario.deskcontrol.R;

import dk.nodes.nstack.util.model.Language;

import java.util.List;
import java.util.Locale;

public class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<Language> items;
    private LanguageAdapter.OnClickListener onClickListener;

    public LanguageAdapter(List<Language> items){
        this.items = items;
    }

    public List<Language> getItems(){
        return items;
    }

    public void setOnClickListener(LanguageAdapter.OnClickListener onClickListener){
        this.onClickListener = onClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LanguageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_language, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates LanguageViewHolder rows.
        LanguageViewHolder viewHolder = (LanguageViewHolder) holder;
        Language item = items.get(position);
        // Takes the first two characters of the locale as the language code and names it in that
        // same language, so "en-GB" becomes "en", shown as "English". A locale string shorter than
        // two characters would throw here.
        Locale locale = Locale.forLanguageTag(item.getLocale().substring(0, 2));
        viewHolder.titleTv.setText(locale.getDisplayLanguage(locale));
        // Both branches are needed because recycled row views keep the visibility set for their
        // previous item.
        if (item.isPicked())
            viewHolder.checkIv.setVisibility(View.VISIBLE);
        else
            viewHolder.checkIv.setVisibility(View.GONE);
        // A fresh listener is set on every bind, so a recycled row reports the item it now shows.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListener.onClick(item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnClickListener {
        void onClick(Language language);
    }
}

/*
 * Binds KeywordElement rows for a search suggestion list, choosing the text and icon for each row
 * and coloring the part that matches the current query. Callers set query and keywordListener
 * directly. query is read on each bind, while keywordListener is copied into each holder when it
 * is created, so it must be set before rows are created to reach them. A tap on a row goes to a
 * ClickDispatcher built from its holder.
 */
package com.rennovik.app.list.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.rennovik.app.R;
import com.rennovik.app.core.network.models.KeywordElement;

import java.util.Locale;

import app.intent.ClickDispatcher;
import app.databinding.KeywordViewBinding;
import kotlin.text.StringsKt;

/**
 * Adapter for the recommended keywords search list.
 */
public final class SearchRecommendAdapter extends BaseListAdapter2 {

    public final Context context;

    /**
     * Holds the text typed by the user; a null or empty value turns highlighting off.
     */
    public String query;

    public OnKeywordListener keywordListener;

    public interface OnKeywordListener {

        void onKeywordClick(String query);

        void onKeywordRemove(String objectId);
    }

    public SearchRecommendAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SearchRecommendAdapter.SearchRecommendViewHolder viewHolder = (SearchRecommendAdapter.SearchRecommendViewHolder) holder;
        KeywordElement element = (KeywordElement) getItem(position);
        if (element != null) {
            String query = this.query;
            KeywordViewBinding binding = viewHolder.binding;
            binding.setKeyword(element);
            String queryText = element.getQueryText();
            String keyword;
            // Rows with query text show the search icon and that text; other rows show the hashtag
            // icon and the name.
            if (!(queryText == null || queryText.length() == 0)) {
                binding.iconImage.setImageResource(R.drawable.ic_search);
                keyword = element.getQueryText();
            } else {
                binding.iconImage.setImageResource(R.drawable.icon_hashtag);
                keyword = element.getName();
            }

            if (!(query == null || query.length() == 0) && !(keyword == null || keyword.length() == 0)) {
                // Highlight the part of the keyword that matches the typed query
                String trimmedQuery = StringsKt
                        .trim((CharSequence) StringsKt.trim((CharSequence) query).toString())
                        .toString();
                Locale locale = Locale.getDefault();
                String lowerQuery = trimmedQuery.toLowerCase(locale);
                Locale locale2 = Locale.getDefault();
                String lowerKeyword = keyword.toLowerCase(locale2);
                int indexOf = StringsKt.indexOf(lowerKeyword, lowerQuery, 0, false);
                if (indexOf >= 0) {
                    SpannableString spannableString = new SpannableString(keyword);
                    Context context = binding.keywordText.getContext();
                    // The color runs from the match start over the query length with
                    // SPAN_EXCLUSIVE_EXCLUSIVE (33). For keyword "Green Tea" and query " tea ",
                    // the lowered match starts at 6, so characters 6 to 9 turn peach.
                    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.peach_80)), indexOf, lowerQuery.length() + indexOf, 33);
                    binding.keywordText.setText(spannableString);
                } else {
                    // When the query is not found, the keyword is shown unstyled, as it is when
                    // either the query or the keyword is empty.
                    binding.keywordText.setText(keyword);
                }
            } else {
                binding.keywordText.setText(keyword);
            }

            binding.rootLayout.setOnClickListener(new ClickDispatcher(viewHolder));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's context rather than the parent's and does not attach to the
        // parent, since RecyclerView adds the row itself.
        KeywordViewBinding binding = (KeywordViewBinding) DataBindingUtil.inflate(LayoutInflater.from(this.context),
                R.layout.adapter_search_recommend, parent, false, null);
        return new SearchRecommendAdapter.SearchRecommendViewHolder(binding, this.keywordListener, this.context);
    }

    public static final class SearchRecommendViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;

        public final KeywordViewBinding binding;

        public SearchRecommendAdapter.OnKeywordListener listener;

        public SearchRecommendViewHolder(KeywordViewBinding binding, SearchRecommendAdapter.OnKeywordListener listener, Context context) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = listener;
        }
    }
}

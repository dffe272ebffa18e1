/*
 * Shows the server's language list in a plain list view and, on a tap, stores the chosen language
 * locally, saves it on the user through the server, and closes. The rows appear only after the
 * request succeeds; a failed request closes the screen instead.
 */
package com.dordavel.channel.plugin.android.activity.language_selector;

import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dordavel.channel.plugin.android.action.UserAction;
import com.dordavel.channel.plugin.android.activity.base.BaseActivity;
import com.dordavel.channel.plugin.android.global.Api;
import com.dordavel.channel.plugin.android.model.rest.Language;
import com.dordavel.channel.plugin.android.store.SettingsStore;

import java.util.List;

import io.channel.plugin.android.extension.RxExtensionsKt;

/**
 * Lists the languages the chat server offers; picking one makes it the user's messenger language.
 */
public class LanguageSelectorActivity extends BaseActivity {

    @Override
    public boolean onCreate() {
        ListView listView = new ListView(this);
        setContentView(listView);
        // Returning true keeps the screen open while the request runs; on failure the error
        // handler, not the return value, closes it.
        RxExtensionsKt.onError(Api.getApi().getAvailableLanguages(), e -> finish())
                .call(languages -> showLanguages(listView, languages));
        return true;
    }

    private void showLanguages(ListView listView, List<Language> languages) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        for (Language language : languages) {
            adapter.add(language.getLocalizedName());
        }
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Row positions match list indexes because rows are added in the list's order.
            String code = languages.get(position).getCode();
            SettingsStore.get().language.set(com.dordavel.channel.plugin.android.open.option.Language.fromCode(code));
            UserAction.updateField("language", code);
            finish();
        });
    }
}

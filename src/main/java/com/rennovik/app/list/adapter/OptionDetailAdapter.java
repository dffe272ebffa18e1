/*
 * Renders the warranty option rows of a project form. Depending on each element's option type, a
 * row shows a title only, a text field or a spinner of choices. Text the user types is written
 * back into the element's selection through a callback the holder calls with its position. When
 * restoreSelection is set, rows are matched to the saved elements list by position and id,
 * refilled, and marked with an error where the saved choice is empty. Otherwise each row shows the
 * element's own selection with no error.
 */
package com.rennovik.app.list.adapter;

import android.content.Context;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.contents.AllowedCharacterFilter;
import app.contents.InputTextWatcher;
import app.contents.OptionSpinnerAdapter;
import app.contents.ProjectWarrantyViewHolder;
import app.contents.SpinnerItemSelectedListener;
import app.databinding.SpinnerFormBinding;
import app.intent.ClickDispatcher;

import com.rennovik.app.R;
import com.rennovik.app.core.network.models.ProjectWarrantyElement;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.Regex;

import options.SpinnerOption;

public final class OptionDetailAdapter extends BaseListAdapter2 {
    public final Context context;
    /**
     * Compared with "EXTRA" on bind. In that mode the whole title container is hidden.
     */
    public final String mode;

    /**
     * When false, every row hides the text field, spinner and arrow, whatever its option type.
     */
    public boolean hasOptions;

    public boolean restoreSelection;

    /**
     * Read by position during restore, so when it is not null it must have at least as many
     * entries as the rows bound. Otherwise get throws.
     */
    public ArrayList<ProjectWarrantyElement> elements;

    public OptionDetailAdapter(Context context, String mode) {
        super();
        this.context = context;
        this.mode = mode;
    }

    /**
     * The text watcher is attached here, once per holder. Rebinding a recycled holder therefore
     * does not stack watchers on the same field.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        SpinnerFormBinding binding = (SpinnerFormBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_option_detail, viewGroup, false);
        // Copies the text reported by the holder into the selection of the adapter's item at that
        // position. A null position or a missing item is ignored.
        ProjectWarrantyViewHolder holder = new ProjectWarrantyViewHolder(binding, context, new Function2<Integer, String, Unit>() {
            @Override
            public Unit invoke(Integer position, String text) {
                if (position == null) return Unit.INSTANCE;
                // The position is resolved against the current list when the callback runs, so the
                // text lands in whichever element now sits at that position.
                ProjectWarrantyElement curItem = (ProjectWarrantyElement) getItem(position);
                if (curItem == null) return Unit.INSTANCE;
                curItem.setSelect(text);
                return Unit.INSTANCE;
            }
        });

        // 텍스트 필드 옵저버 등록
        holder.binding.nameInput.addTextChangedListener(new InputTextWatcher(holder));
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ProjectWarrantyViewHolder holder = (ProjectWarrantyViewHolder) viewHolder;
        ProjectWarrantyElement element = (ProjectWarrantyElement) getItem(i);
        if (element == null) {
            return;
        }

        // The first row has no predecessor, so its title always counts as new.
        ProjectWarrantyElement previousElement = i == 0 ? null : (ProjectWarrantyElement) getItem(i - 1);

        // The list is copied once per bind and used for the id comparison that picks the title
        // text.
        ArrayList<ProjectWarrantyElement> items = new ArrayList(getItems());
        boolean hasOptions = this.hasOptions;
        boolean restoreSelect = this.restoreSelection;
        ProjectWarrantyElement selectedElem = this.elements == null ? null : this.elements.get(i);
        String mode = this.mode;

        // Set before the spinner options are built, because they are read back from
        // holder.warranty below.
        holder.warranty = element;

        View root = holder.binding.spinnerContainer.layout;

        boolean isSameTitle = Objects.equals(element.getTitle(), previousElement != null ? previousElement.getTitle() : null);
        boolean isRepeatedTitle = isSameTitle && previousElement != null;

        // the title row is shown only where the title changes
        root.setVisibility(isRepeatedTitle ? View.GONE : View.VISIBLE);

        if (hasOptions) {
            //텍스트 필드
            EditText editText = holder.binding.nameInput;

            // Option type 1 is free text and type 2 is a choice list. Type 0, or any other value,
            // hides both controls.
            editText.setVisibility(element.getOptionType() == 1 ? View.VISIBLE : View.GONE);

            //스피너
            Spinner spinner = holder.binding.spinnerView;

            spinner.setVisibility(element.getOptionType() == 2 ? View.VISIBLE : View.GONE);

            //arrow drop down icon
            ImageView icon = holder.binding.iconView;

            icon.setVisibility(element.getOptionType() == 2 ? View.VISIBLE : View.GONE);
        }
        else {
            holder.binding.nameInput.setVisibility(View.GONE);
            holder.binding.spinnerView.setVisibility(View.GONE);
            holder.binding.iconView.setVisibility(View.GONE);
        }

        View layTitle = holder.binding.spinnerContainer.getRoot();

        layTitle.setVisibility(Objects.equals(mode, "EXTRA") ? View.GONE : View.VISIBLE);

        //타이틀 세팅
        TextView textView = holder.binding.spinnerContainer.title;

        String text = null;

        // Type 0 rows and the first row always show the quantity-formatted title. A later row
        // shows it only when its id differs from the row above. For example, two consecutive rows
        // with id 5 give the quantity title and then the bare title.
        if (element.getOptionType() == 0) {
            text = holder.context.getString(R.string.project_option_with_quantity, element.getTitle(), element.getQuantity());
        }
        else if (i != 0) {
            if (items.size() > i) {
                ProjectWarrantyElement previous = items.get(i - 1);
                if (!Objects.equals(previous != null ? previous.getId() : null, element.getId())) {
                    text = holder.context.getString(R.string.project_option_with_quantity, element.getTitle(), element.getQuantity());
                } else {
                    text = element.getTitle();
                }
            } else {
                text = element.getTitle();
            }
        } else {
            text = holder.context.getString(R.string.project_option_with_quantity, element.getTitle(), element.getQuantity());
        }

        textView.setText(text);

        //input fill mode일 경우
        holder.binding.nameInput.setHint(element.getOptionDesc());

        //option fill mode일 경우
        ArrayList<SpinnerOption> data = new ArrayList<>();
        // Index 0 is the prompt entry, so real choices start at 1. For example, a description
        // "Red\nBlue" gives [prompt, 1 Red, 2 Blue].
        data.add(new SpinnerOption(0, holder.context.getString(R.string.toast_msg_select_option)));

        ProjectWarrantyElement warranty = holder.warranty;
        String str = warranty != null ? warranty.getOptionDesc() : null;
        String[] options = str != null ? new Regex("\n").split(str, 0).toArray(new String[0]) : null;

        if (options != null) {
            int j = 0;
            for (String element1 : options) {
                data.add(new SpinnerOption(j + 1, element1));
                j++;
            }
        }

        // 스피너 어댑터 생성
        ArrayAdapter<SpinnerOption> spinnerAdapter = new OptionSpinnerAdapter(data, holder.context);

        holder.spinnerAdapter = spinnerAdapter;

        // A new spinner adapter is built and attached on every bind, because the choices depend on
        // the bound element.
        holder.binding.spinnerView.setAdapter(spinnerAdapter);

        SpinnerItemSelectedListener spinnerListener = new SpinnerItemSelectedListener(holder);

        holder.binding.spinnerView.setOnItemSelectedListener(spinnerListener);

        holder.binding.warningView.setOnClickListener(new ClickDispatcher(holder));

        AllowedCharacterFilter filter = AllowedCharacterFilter.instance;

        // setFilters replaces any filters already on the field, so the shared filter instance is
        // the only one applied.
        holder.binding.nameInput.setFilters(new InputFilter[]{filter});

        if (restoreSelect) {
            if (selectedElem != null) {
                // Restoring needs both the same position and the same id. A row whose id no longer
                // matches the saved entry at its position keeps its current state untouched.
                if (Objects.equals(element.getId(), selectedElem.getId())) {
                    if (element.getOptionType() == 1) {
                        String select = selectedElem.getSelect();
                        // An empty saved text counts as missing input. The field is refilled with
                        // that empty value, given the red border, and the write-option message is
                        // shown.
                        if (select == null || select.length() == 0) {
                            holder.binding.nameInput.setText(select);
                            holder.binding.nameInput.setBackgroundResource(R.drawable.rounded_rect_stroke_red_80_r1);
                            //error text 출력
                            holder.binding.titleView.setText(R.string.toast_msg_write_option);
                            holder.binding.titleView.setVisibility(View.VISIBLE);
                        }
                        else {
                            holder.binding.nameInput.setText(selectedElem.getSelect());
                            holder.binding.nameInput.setBackgroundResource(R.drawable.selector_idus_url_input_box);
                            holder.binding.titleView.setVisibility(View.GONE);
                        }
                    }
                    else if (element.getOptionType() == 2) {
                        String select = selectedElem.getSelect();
                        if (select == null || select.length() == 0) {
                            holder.binding.spinnerView.setBackgroundResource(R.drawable.rounded_rect_stroke_red_80_r1);
                            //error text 출력
                            holder.binding.titleView.setText(R.string.toast_msg_select_option);
                            holder.binding.titleView.setVisibility(View.VISIBLE);
                        }
                        else {
                            holder.binding.spinnerView.setBackgroundResource(R.drawable.selector_idus_url_input_box);
                            //hide error text
                            holder.binding.titleView.setVisibility(View.GONE);

                            ArrayAdapter<SpinnerOption> adapter = holder.spinnerAdapter;
                            int count = adapter != null ? adapter.getCount() : 0;

                            // The first option whose label equals the saved text is selected, and
                            // bind returns at once. If no label matches, the spinner keeps its
                            // current selection.
                            for(int j = 0; j < count; ++j) {
                                SpinnerOption option = null;
                                ArrayAdapter<SpinnerOption> adapter2 = holder.spinnerAdapter;
                                if (adapter2 != null) {
                                    option = adapter2.getItem(j);
                                }

                                if (option != null) {
                                    if (Objects.equals(option.label, selectedElem.getSelect())) {
                                        holder.binding.spinnerView.setSelection(j);
                                        return;
                                    }
                                }
                            }
                        }
                    }
                    else {
                        //hide error text
                        holder.binding.titleView.setVisibility(View.GONE);
                    }
                }
            }
        }
        else {
            // Without a restore the backgrounds return to the normal input box, the error text is
            // hidden and the field shows this row's own text, not that of the holder's last row.
            holder.binding.nameInput.setBackgroundResource(R.drawable.selector_idus_url_input_box);
            holder.binding.spinnerView.setBackgroundResource(R.drawable.selector_idus_url_input_box);
            holder.binding.nameInput.setText(element.getSelect());
            holder.binding.titleView.setVisibility(View.GONE);
        }
    }
}

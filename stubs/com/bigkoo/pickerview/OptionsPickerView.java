// Stand-in for Android-PickerView 3.x's OptionsPickerView: one wheel (setPicker(items)), or two linked wheels
// (setPicker(items, items2): the second lists the options of the first's choice); 确定 reports the chosen
// indices. Builder: setSelectOptions, setOutSideCancelable, and F = cyclic (the obfuscator's name, the real one
// isn't known); the look setters setDividerColor, setContentTextSize and I/H (the two text colours, obfuscated:
// which is which isn't known) are accepted, the wheels keep the platform look.
package com.bigkoo.pickerview;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import java.util.List;

public class OptionsPickerView extends BasePickerView {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        final Context context;
        final OnOptionsSelectListener listener;
        boolean cancelOutside = true;
        boolean cyclic;
        int option1, option2;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setOutSideCancelable(boolean cancelOutside) {
            this.cancelOutside = cancelOutside;
            return this;
        }

        public Builder setDividerColor(int dividerColor) {
            return this;
        }

        public Builder I(int textColor) {
            return this;
        }

        public Builder H(int textColor) {
            return this;
        }

        public Builder setContentTextSize(int textSize) {
            return this;
        }

        public Builder F(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public Builder setSelectOptions(int option1, int option2) {
            this.option1 = option1;
            this.option2 = option2;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }

    }

    private final OnOptionsSelectListener listener;
    private final NumberPicker wheel1, wheel2;
    private final int option1, option2;
    private List<? extends List> items2;

    OptionsPickerView(Builder builder) {
        super(builder.context, builder.cancelOutside);
        listener = builder.listener;
        option1 = builder.option1;
        option2 = builder.option2;
        wheel1 = addWheel(null, builder.cyclic);
        wheel2 = addWheel(null, builder.cyclic);
        wheel2.setVisibility(View.GONE);
        wheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (items2 != null) setItems(wheel2, texts(items2.get(newVal)), 0);
            }
        });
    }

    public void setPicker(List items) {
        setItems(wheel1, texts(items), option1);
    }

    public void setPicker(List items, List<? extends List> items2) {
        setPicker(items);
        this.items2 = items2;
        setItems(wheel2, items2.isEmpty() ? new String[0] : texts(items2.get(wheel1.getValue())), option2);
    }

    private static String[] texts(List items) {
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) texts[i] = String.valueOf(items.get(i));
        return texts;
    }

    @Override
    void submit(View v) {
        // The third index is always 0, as no third wheel exists here, while the library's
        // three-list setPicker fills a third wheel.
        listener.onOptionsSelect(wheel1.getValue(), wheel2.getVisibility() == View.VISIBLE ? wheel2.getValue() : 0, 0, v);
    }
}

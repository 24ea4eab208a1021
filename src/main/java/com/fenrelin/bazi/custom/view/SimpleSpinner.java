/*
 * A spinner filled from a list of strings that shows a one-time placeholder text in the selected
 * view and passes each later selection to its own listener interface, together with the chosen
 * string. Call setContent before selections arrive, because the wrapping listener reads the stored
 * list by position. setSelection also reports reselecting the current position. Changes in window
 * focus are reported as the popup opening or closing.
 */
package com.fenrelin.bazi.custom.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import com.fenrelin.bazi.R;

import java.util.ArrayList;

public class SimpleSpinner extends AppCompatSpinner {
    private Context context;
    /**
     * Replaced by a new adapter on every setContent call.
     */
    private ArrayAdapter adapter;
    /**
     * The wrapping listener reads strings from this list by position, so it must stay in step with
     * the adapter.
     */
    private ArrayList<String> contents;
    /**
     * Placeholder text. It is cleared after it has been shown once, so later selections show real
     * items.
     */
    private String defaultContent;
    public SimpleSpinner(Context context) {
        super(context);
        onCreate(context);
    }

    public SimpleSpinner(Context context, int mode) {
        super(context, mode);
        onCreate(context);
    }

    public SimpleSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        onCreate(context);
    }

    public SimpleSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        onCreate(context);
    }

    /**
     * Shared by all four constructors.
     */
    private void onCreate(Context context) {
        this.context = context;
    }

    public void setContent(ArrayList<String> contents) {
        this.contents = contents;
        if(adapter!=null){
            adapter = null;
        }
        // toArray copies the list into an array, so the adapter holds a snapshot. Changing the
        // list afterwards desynchronises contents.get(position) from what is displayed.
        adapter = new ArrayAdapter(getContext(),R.layout.sp_item_select,contents.toArray(new String[0]));
        adapter.setDropDownViewResource(R.layout.sp_item_dropdown);
        setAdapter(adapter);
    }

    public void setDefaultContent(String defaultContent) {
        this.defaultContent = defaultContent;
    }

    /**
     * Wraps the caller's listener in a framework listener. For example, with placeholder "Pick"
     * and contents [A, B]: the first callback shows "Pick" in grey and is not forwarded. Picking B
     * then forwards (1, "B"), and picking A resets the text to "A" and forwards (0, "A").
     */
    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener){
        super.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // If the selected view is not a TextView, the placeholder is neither shown nor
                // cleared, and the callback is still swallowed.
                if(!TextUtils.isEmpty(defaultContent)){
                    if(view instanceof TextView){
                        TextView selectView = (TextView) view;
                        selectView.setText(defaultContent);
                        selectView.setTextColor(Color.parseColor("#999999"));
                        defaultContent = "";
                    }
                }else{
                    // Choosing position 0 rewrites the text and the darker colour, replacing any
                    // placeholder styling still shown in the selected view.
                    if(position==0){
                        if(view instanceof TextView){
                            TextView selectView = (TextView) view;
                            selectView.setText(contents.get(0));
                            selectView.setTextColor(Color.parseColor("#333333"));
                        }
                    }
                    onItemSelectedListener.onItemSelected(parent, view, position, id,contents.get(position));
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }

        });
    }

    @Override
    public void setSelection(int position) {
        // Checked before super.setSelection: the listener is called here only for the
        // already-selected position, which the framework does not report.
        boolean sameSelected = position == getSelectedItemPosition();
        super.setSelection(position);
        AdapterView.OnItemSelectedListener listener = getOnItemSelectedListener();
        if (sameSelected && listener != null) {

            // The listener returned here is the wrapper, so a reselection also goes through the
            // placeholder logic.
            listener.onItemSelected(this,getSelectedView(), position, getSelectedItemId());
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Losing window focus is reported as opened and regaining it as closed.
        if (null != mListener) {
            if (hasWindowFocus) {
                mListener.onSpinnerClosed();
            } else {
                mListener.onSpinnerOpened();
            }
        }
    }
    public interface OnItemSelectedListener{
        void onItemSelected(AdapterView<?> parent, View view, int position, long id,String content);
    }

    private OnSpinnerEventsListener mListener;

    public interface OnSpinnerEventsListener {

        /**
         * Callback triggered when the spinner was opened.
         */
        void onSpinnerOpened();

        /**
         * Callback triggered when the spinner was closed.
         */
        void onSpinnerClosed();

    }

    /**
     * Holds a single listener. A later call replaces it, and null stops the events.
     */
    public void setOnSpinnerEventsListener(
            OnSpinnerEventsListener onSpinnerEventsListener) {

        mListener = onSpinnerEventsListener;

    }

}

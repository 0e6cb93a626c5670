/*
 * Shows a list of SwitchVideoModel entries in a dialog and reports which row the user taps.
 * initList has to run before show, because it inflates the layout, sets the content view, binds an
 * ArrayAdapter that displays each model's toString, and sizes the window to 80% of the display
 * width. A tap dismisses the dialog and passes the row position to the listener given to initList.
 */
package com.telmera.java.itraffic.views.mvp.activity.onlinestudy.wiget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.telmera.java.itraffic.R;
import com.telmera.java.itraffic.views.mvp.activity.onlinestudy.model.SwitchVideoModel;

import java.util.List;

public class SwitchVideoTypeDialog extends Dialog {

    private ListView listView = null;
    private ArrayAdapter<SwitchVideoModel> adapter = null;
    private Context context;
    private OnListItemClickListener listener;
    private List<SwitchVideoModel> models;

    public SwitchVideoTypeDialog(Context context) {
        // Applies the dialog_style theme; the content is set later, in initList rather than
        // onCreate.
        super(context, R.style.dialog_style);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Only calls through to super, because the content view has already been set by initList.
        super.onCreate(savedInstanceState);
    }

    /**
     * Receives the tapped row position, which is also the index into the list passed to initList.
     */
    public interface OnListItemClickListener {
        public void onItemClick(int index);
    }

    public void initList(List<SwitchVideoModel> videoModels, OnListItemClickListener listener1) {
        this.listener = listener1;
        this.models = videoModels;
        View view = LayoutInflater.from(context).inflate(R.layout.switch_video_dialog, null);
        listView = (ListView) view.findViewById(R.id.switch_dialog_list);
        setContentView(view);
        // The item layout has to be a single TextView, since this ArrayAdapter constructor writes
        // each model's toString into it.
        adapter = new ArrayAdapter<SwitchVideoModel>(context, R.layout.switch_video_dialog_item, videoModels);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new OnItemClickListener());

        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Uses the real display width, so on a 1080 px screen the dialog is 864 px wide.
        params.width = (int) (displayMetrics.widthPixels * 0.8);
        dialogWindow.setAttributes(params);
    }

    private class OnItemClickListener implements ListView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The dialog closes before the callback runs, so the listener acts with the list
            // already gone.
            dismiss();

            listener.onItemClick(position);
        }

    }
}

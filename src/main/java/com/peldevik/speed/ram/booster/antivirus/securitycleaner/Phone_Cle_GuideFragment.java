/*
 * Shows one page of the five-page guide: the integer passed under the "data" argument picks which
 * title, message and image go into the inflated fragment_guide layout. The value is read in
 * onCreate and applied in onViewCreated once the views exist, so the argument must be set before
 * the fragment is created.
 */
package com.peldevik.speed.ram.booster.antivirus.securitycleaner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class Phone_Cle_GuideFragment extends Fragment {
    /**
     * Page number from 1 to 5, since Phone_Cle_MainActivity hands exactly those values to its
     * pager manager; any other value leaves the three views as the layout defines them.
     */
    private int bgRes;

    private TextView titleTxt;
    private TextView detailTxt;
    private ImageView tipImg;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing "data" key yields 0, which matches no page.
        bgRes = getArguments().getInt("data");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_guide, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getView() here returns the view that was just created, so these lookups find that
        // layout's children.
        titleTxt = getView().findViewById(R.id.titleTxt);
        detailTxt = getView().findViewById(R.id.detailTxt);
        tipImg = getView().findViewById(R.id.tipImage);

        if(bgRes == 1){
            titleTxt.setText(R.string.Page1Title);
            detailTxt.setText(R.string.Page1Message);
            tipImg.setImageDrawable(getResources().getDrawable(R.drawable.ram_tip1_img));

        }else if(bgRes == 2){
            titleTxt.setText(R.string.Page2Title);
            detailTxt.setText(R.string.Page2Message);
            tipImg.setImageDrawable(getResources().getDrawable(R.drawable.delete_app_tip2));

        }else if(bgRes == 3){
            titleTxt.setText(R.string.Page3Title);
            detailTxt.setText(R.string.Page3Message);
            tipImg.setImageDrawable(getResources().getDrawable(R.drawable.update_app_tip3));

        }else if(bgRes == 4){
            titleTxt.setText(R.string.Page4Title);
            detailTxt.setText(R.string.Page4Message);
            tipImg.setImageDrawable(getResources().getDrawable(R.drawable.unnessary_tip4));

        }else if(bgRes == 5){
            titleTxt.setText(R.string.Page5Title);
            detailTxt.setText(R.string.Page5Message);
            tipImg.setImageDrawable(getResources().getDrawable(R.drawable.sync_tip4));

        }
    }
}

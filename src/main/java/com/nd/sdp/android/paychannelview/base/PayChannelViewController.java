/*
 * Creates and fills the rows of the channel list for LinearList. createView inflates a row and
 * hides the separator line on the first row. onDataChange sets the row's state icons and name from
 * a Channel and tags the row with it. PayChannelSelectorImpl reads that tag back to know which
 * channel each row stands for.
 */
package com.nd.sdp.android.paychannelview.base;

import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.nd.sdp.android.paychannelview.R;
import com.nd.sdp.imapp.fix.Hack;
import com.nd.sdp.star.starmodule.layout.LinearList;

public class PayChannelViewController implements LinearList.ViewController<PayChannelBean.Channel> {

    /**
     * Created from the first parent's context and reused for every later row.
     */
    private LayoutInflater inflater;

    public PayChannelViewController() {
        if (Boolean.FALSE) {
            System.out.println(Hack.class);
        }
    }

    @Override
    public View createView(int i, ViewGroup viewGroup) {
        if(inflater == null){
            inflater = LayoutInflater.from(viewGroup.getContext());
        }
        View view = inflater.inflate(R.layout.pay_channel_view,viewGroup,false);
        // Index 0 is the top row, which has no row above it to separate from.
        if(i == 0){
            View line = view.findViewById(R.id.pay_channel_iv_line);
            line.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    public void onDataChange(int i, View view, ViewGroup viewGroup, PayChannelBean.Channel channel) {
        // Binding is skipped when the row already carries the same Channel instance, so a redraw
        // with unchanged data does no work. A null channel leaves the row as it is.
        if(channel != null && view.getTag() != channel){
            view.setTag(channel);
            StateListDrawable iconPic = new StateListDrawable();
            if(!TextUtils.isEmpty(channel.getChannel_pic_disable())){
                // Drawable names are looked up in the app's own package. getIdentifier returns 0
                // for an unknown name, and that icon state is then left out.
                int resIdDis = view.getResources().getIdentifier(channel.getChannel_pic_disable(),
                        "drawable", view.getContext().getPackageName());
                if(resIdDis != 0){
                    iconPic.addState(new int[]{-android.R.attr.state_enabled},
                            view.getResources().getDrawable(resIdDis));
                }
            }


            if(!TextUtils.isEmpty(channel.getChannel_pic_enable())){
                int resIdNor = view.getResources().getIdentifier(channel.getChannel_pic_enable(),
                        "drawable",view.getContext().getPackageName());
                if(resIdNor != 0){
                    // The empty state set matches any state. StateListDrawable uses the first
                    // matching entry, so adding this after the disabled entry makes the disabled
                    // icon win only while the row is disabled.
                    iconPic.addState(new int[]{},view.getResources().
                            getDrawable(resIdNor));
                }
            }
            ImageView ivView = view.findViewById(R.id.pay_channel_iv_icon);
            ivView.setImageDrawable(iconPic);
            String name = channel.getChannel_name();
            // A null name is shown as empty text.
            if(name == null){
                name = "";
            }
            TextView tvView = view.findViewById(R.id.pay_channel_tv_name);
            tvView.setText(name);
        }
    }
}

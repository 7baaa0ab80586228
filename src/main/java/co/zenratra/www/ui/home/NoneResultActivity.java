/*
 * Tells the user that no suitable ratio result was found and offers two ways back to
 * ManagerActivity: a clickable span inside the message and the tv_info view, which also finishes
 * this activity.
 */
package co.zenratra.www.ui.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import co.zenratra.www.R;

import com.galvalio.common.utils.CommonClickableSpan;

public class NoneResultActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_none_result);
        TextView tvNoResult = findViewById(R.id.tv_no_result);
        TextView tv_info = findViewById(R.id.tv_info);
        SpannableStringBuilder builder = new SpannableStringBuilder("经过我们努力的计算未得到合适的配比方案结果，你可以点击配方信息调整成分和原料重新合成。");
        // "配方信息" is a clickable link to the formula manager
        CommonClickableSpan commonClickableSpan = new CommonClickableSpan(NoneResultActivity.this,
                ContextCompat.getColor(NoneResultActivity.this, R.color.blue), ManagerActivity.class);
        // Characters 27 to 30 are linked, since setSpan's end index is exclusive; these offsets
        // must be updated whenever the message text changes.
        builder.setSpan(commonClickableSpan, 27, 31, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        tvNoResult.setText(builder);
        // LinkMovementMethod passes taps on to the span; without it the text would only look like
        // a link.
        tvNoResult.setMovementMethod(LinkMovementMethod.getInstance());
        tv_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(NoneResultActivity.this, ManagerActivity.class);
                startActivity(intent1);
                // Finishing means back from the manager screen does not return here.
                finish();
            }
        });

    }


}

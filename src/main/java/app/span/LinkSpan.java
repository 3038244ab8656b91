/*
 * Clickable span for legal links: type "0" opens the user agreement, and any other value, null
 * included, opens the privacy policy.
 */
package app.span;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.velderel.pbook.util.HFXIntent;

public class LinkSpan extends ClickableSpan
{
    public final String type;

    public final Context context;


    public LinkSpan(Context context, String type)
    {
        this.context = context;
        this.type = type;
    }


    @Override
    public void onClick(@NonNull View widget)
    {
        if ("0".equals(type))
        {
            new HFXIntent(context).openUserAgreement();
        } else
        {
            new HFXIntent(context).openPrivacyPolicy();
        }
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds)
    {
        // The default link style is applied first, then the color is overridden and the underline
        // removed.
        super.updateDrawState(ds);
        ds.setColor(Color.parseColor("#00b7ee"));
        ds.setUnderlineText(false);
    }
}

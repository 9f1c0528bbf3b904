package de.mateware.snacky;

import android.app.Activity;
import android.graphics.Typeface;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

/**
 * Stand-in for the Snacky library, which is not served: the builder's settings go onto a material
 * Snackbar on the activity's content view, which the caller shows.
 */
public class Snacky {
    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private Activity activity;
        private CharSequence text;
        private Integer textColor;
        private Float textSize;
        private Typeface textTypeface;
        private int iconResId;
        private int backgroundColor;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setText(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder setTextColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder setTextSize(float textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder setTextTypeface(Typeface textTypeface) {
            this.textTypeface = textTypeface;
            return this;
        }

        public Builder setIcon(int iconResId) {
            this.iconResId = iconResId;
            return this;
        }

        public Builder setBackgroundColor(int backgroundColor) {
            this.backgroundColor = backgroundColor;
            return this;
        }

        /**
         * The Snacky library's success and warning apply their own preset colours and icon; here
         * both build the same snackbar from the builder's settings alone.
         */
        public Snackbar success() {
            return make();
        }

        public Snackbar warning() {
            return make();
        }

        private Snackbar make() {
            Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), text, Snackbar.LENGTH_LONG);
            snackbar.getView().setBackgroundColor(backgroundColor);
            TextView textView = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
            if (textColor != null) {
                textView.setTextColor(textColor);
            }
            if (textSize != null) {
                textView.setTextSize(textSize);
            }
            if (textTypeface != null) {
                textView.setTypeface(textTypeface);
            }
            textView.setCompoundDrawablesWithIntrinsicBounds(iconResId, 0, 0, 0);
            return snackbar;
        }
    }
}

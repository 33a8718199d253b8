// Stand-in for the safety SDK's progress bar base: holds the drawable its loading bar spins.
package progressbar;

public class ProgressBarBase {
    private int indeterminateDrawable;

    public void setIndeterminateDrawable(int drawableRes) {
        this.indeterminateDrawable = drawableRes;
    }

    public int getIndeterminateDrawable() {
        return indeterminateDrawable;
    }
}

/*
 * Runnable that initialises LocaleHelper; the constructor's application argument is not stored.
 */
package app.databinding;

import com.yy.eco.MApplication;

import app.core.common.util.LocaleHelper;

public class InitTask implements Runnable {
    public InitTask(MApplication application) {}

    @Override
    public void run() {
        LocaleHelper.init();
    }
}

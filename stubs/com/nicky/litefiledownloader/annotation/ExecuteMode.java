// Stand-in for LiteFileDownloader (com.nicky.litefiledownloader): marks the thread a listener method runs on.
package com.nicky.litefiledownloader.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ExecuteMode {
    ThreadMode threadMode() default ThreadMode.MAIN;
}

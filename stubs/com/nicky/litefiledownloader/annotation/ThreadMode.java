// Stand-in for LiteFileDownloader (com.nicky.litefiledownloader): the thread a listener method runs on.
package com.nicky.litefiledownloader.annotation;

public enum ThreadMode {
    MAIN, BACKGROUND
}

// Stand-in for WCDB (com.tencent.wcdb): a query's cursor, as Android's.
package com.tencent.wcdb;

public interface Cursor extends android.database.Cursor {
}

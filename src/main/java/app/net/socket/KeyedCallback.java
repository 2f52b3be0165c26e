package app.net.socket;

/**
 * 带Key的{@link Callback} 支持去重.
 *
 */
public interface KeyedCallback extends Callback{

    /**
     * Key that groups scheduled runs so that one run cancels the others with the same key.
     */
    String getKey();
}

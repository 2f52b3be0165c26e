/*
 * Delayed task that reads the shown image's expired flag through the display consumer's fragment.
 */
package chat.image;

public class ImageCheckTask
    implements Runnable {
    
    public final ImageDisplayConsumer consumer;
    
    public ImageCheckTask(ImageDisplayConsumer consumer) {
        this.consumer = consumer;
    }
    @Override
    public void run() {
        boolean isStatic = consumer.fragment.imageInfo.expired;
    }
}

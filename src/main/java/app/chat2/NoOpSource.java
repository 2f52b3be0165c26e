package app.chat2;

/**
 * Empty marker type, used only as a constructor argument.
 */
public class NoOpSource implements z.a.h<Object> {

}

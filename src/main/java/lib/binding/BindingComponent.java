package lib.binding;

/**
 * The component every generated binding receives; no binding adapter here needs an instance, so
 * it holds nothing. The data binding runtime's DataBindingComponent is one.
 */
public interface BindingComponent {
}

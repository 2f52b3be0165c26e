/*
 * Holds the views of a story web layout, a progress bar, a web view and a stub proxy for an
 * included layout, plus a StateListener variable. A concrete subclass finds the views, passes them
 * in and implements setStoryHandler.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.yy.eco.ui.game.GameStoryControlWebDialog;

public abstract class StoryWebBinding extends ViewDataBinding {

  // variables
  public GameStoryControlWebDialog.StateListener storyHandler;

  // views
  public final ProgressBar progressBar;
  /**
   * The proxy wraps a stub that is inflated only when needed and gives access to its view and
   * binding afterwards.
   */
  public final ViewStubProxy includedBinding;
  public final WebView webView;


  // constructor
  public StoryWebBinding(Object _bindingComponent, View _root, int _localFieldCount
    , ProgressBar progressBar, ViewStubProxy includedBinding, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.includedBinding = includedBinding;
    this.webView = webView;
  }
  /**
   * Abstract, so storing the handler and refreshing the views is left to the concrete subclass;
   * the storyHandler field stays null until it is set.
   */
  public abstract void setStoryHandler(GameStoryControlWebDialog.StateListener storyHandler);
}

/*
 * Concrete binding for the script rating dialog. The five star images set a rating of 1 to 5 on
 * the StarRatingModel, the button submits that rating to the server, and a label shows the model's
 * rating text. Every click goes through onCallbackClick with ids 1 to 6 from the listeners built
 * in the constructor; executeBindings attaches them once, after invalidateAll has set bit 4. The
 * model is registered as observed field 0, so its notifications set bit 1 (all fields) or bit 2
 * (field 78), and the next rebind refreshes the label.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.alibaba.fastjson.JSON;
import com.jubens.R;
import com.yy.eco.model.http.bean.NetworkRequest;
import com.yy.eco.model.http.bean.NetworkResponse;
import com.yy.eco.model.user.UserCenter;

import java.math.BigDecimal;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import app.net.client.ApiClient;
import app.net.client.ThreadSwitchTransformer;
import com.yy.eco.ui.mall.http.DecodeConverterFactory;
import app.util.SafeObserver;
import app.ui.callback.click.OnClickCallback;
import app.comment.dialog.ScoreDialog.StarRatingModel;
import app.comment.dialog.ScoreSubmitConsumer;
import app.network.api.GatewayApi;
import app.network.api.EncryptedResponseMapper;
import app.push.net.ViewUtils;

public class ScoreDialogBinding extends DialogScriptScoreBinding implements OnClickCallback.Listener {
    /**
     * Only the close image and the star container lack binding tags; they are found by id at slots
     * 8 and 9, while slots 0 to 7 come from tags.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Each listener is an OnClickCallback carrying its own id, so one handler serves all six
     * views; the field numbers match the ids, not the order of declaration.
     */
    public final View.OnClickListener clickListener5;
    public final View.OnClickListener clickListener3;
    public final View.OnClickListener clickListener4;
    public final View.OnClickListener clickListener1;
    public final View.OnClickListener clickListener2;
    public final View.OnClickListener clickListener6;
    public long mDirtyFlags;
    public final LinearLayout layoutRoot;
    public final ImageView imageStar1;
    public final ImageView imageStar2;
    public final ImageView imageStar3;
    public final ImageView imageStar4;
    public final ImageView imageStar5;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.image_close, 8);
        sViewsWithIds.put(R.id.layout_star, 9);
    }

    public ScoreDialogBinding(DataBindingComponent dataBindingComponent, View view) {
        // Ten slots: the root, five stars, the label, the button and the two id-mapped views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, null, sViewsWithIds));
    }

    private ScoreDialogBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the count of observed fields, matching the single model registered in
        // setViewModel.
        super(bindingComponent, view, 1, (Button) bindings[7], (ImageView) bindings[8], (LinearLayout) bindings[9], (TextView) bindings[6]);
        // The -1 lasts only briefly: invalidateAll at the end of the constructor replaces it with
        // 4.
        this.mDirtyFlags = -1;
        this.button.setTag((Object) null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag((Object) null);
        this.imageStar1 = (ImageView) bindings[1];
        this.imageStar1.setTag((Object) null);
        this.imageStar2 = (ImageView) bindings[2];
        this.imageStar2.setTag((Object) null);
        this.imageStar3 = (ImageView) bindings[3];
        this.imageStar3.setTag((Object) null);
        this.imageStar4 = (ImageView) bindings[4];
        this.imageStar4.setTag((Object) null);
        this.imageStar5 = (ImageView) bindings[5];
        this.imageStar5.setTag((Object) null);
        this.titleText.setTag((Object) null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Ids 1 to 5 go to the stars and 6 to the button, as wired in executeBindings.
        this.clickListener5 = new OnClickCallback(this, 5);
        this.clickListener3 = new OnClickCallback(this, 3);
        this.clickListener4 = new OnClickCallback(this, 4);
        this.clickListener1 = new OnClickCallback(this, 1);
        this.clickListener2 = new OnClickCallback(this, 2);
        this.clickListener6 = new OnClickCallback(this, 6);
        invalidateAll();
    }

    @Override
    public final void onCallbackClick(int callbackId, View view) {
        boolean hasModel = false;
        switch (callbackId) {
            case 1: {
                StarRatingModel starRatingModel = this.viewModel;
                if (starRatingModel != null) {
                    hasModel = true;
                }
                if (hasModel) {
                    // Example: tapping the third star runs case 3 and calls setRating(3). The
                    // label changes only if the model then notifies a change, which sets a dirty
                    // bit in onChangeViewModel and schedules a rebind.
                    starRatingModel.setRating(1);
                    return;
                }
                return;
            }
            case 2: {
                StarRatingModel starRatingModel = this.viewModel;
                if (starRatingModel != null) {
                    hasModel = true;
                }
                if (hasModel) {
                    starRatingModel.setRating(2);
                    return;
                }
                return;
            }
            case 3: {
                StarRatingModel starRatingModel = this.viewModel;
                if (starRatingModel != null) {
                    hasModel = true;
                }
                if (hasModel) {
                    starRatingModel.setRating(3);
                    return;
                }
                return;
            }
            case 4: {
                StarRatingModel starRatingModel = this.viewModel;
                if (starRatingModel != null) {
                    hasModel = true;
                }
                if (hasModel) {
                    starRatingModel.setRating(4);
                    return;
                }
                return;
            }
            case 5: {
                StarRatingModel starRatingModel = this.viewModel;
                if (starRatingModel != null) {
                    hasModel = true;
                }
                if (hasModel) {
                    starRatingModel.setRating(5);
                    return;
                }
                return;
            }
            case 6: {
                StarRatingModel starRatingModel = this.viewModel;
                if (starRatingModel != null) {
                    hasModel = true;
                }
                if (hasModel) {
                    // Submits the chosen score for the script
                    NetworkRequest.AddScriptScoreRecordReq req = new NetworkRequest.AddScriptScoreRecordReq();
                    req.scriptId = starRatingModel.getDialog().getScriptId();
                    String score = starRatingModel.getRatingText();
                    // The rating text is parsed as a decimal. A null text throws
                    // NullPointerException and a non-numeric one throws NumberFormatException,
                    // both here in the click and before any request is made.
                    req.score = new BigDecimal(score);
                    String baseUrl = ApiClient.BASE_URL;
                    // The user, device and session ids are read from UserCenter when the button is
                    // tapped.
                    req.userId = UserCenter.getInstance().getUserId();
                    req.deviceId = UserCenter.getInstance().getDeviceId();
                    req.sessionId = UserCenter.getInstance().getSessionId();
                    // The request's getConstructor() value, turned into a string, is handed to
                    // DecodeConverterFactory for this call.
                    String cmd = "" + req.getConstructor();
                    // A new Retrofit instance is built on each submit, reusing the shared OkHttp
                    // client from ApiClient; the whole request goes as one JSON string to
                    // GatewayApi.dispatch.
                    io.reactivex.Observable observable = new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(new DecodeConverterFactory(cmd))
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).client(ApiClient.getInstance().client)
                            .build().create(GatewayApi.class).dispatch(JSON.toJSONString(req));
                    ApiClient apiClient = ApiClient.getInstance();
                    // The reply passes through ThreadSwitchTransformer, is mapped to
                    // AddScriptScoreRecordResp by EncryptedResponseMapper, and is handed to
                    // ScoreSubmitConsumer inside a SafeObserver; the click returns before the
                    // reply arrives.
                    observable.compose(new ThreadSwitchTransformer(apiClient))
                            .map(new EncryptedResponseMapper(NetworkResponse.AddScriptScoreRecordResp.class))
                            .subscribe(new SafeObserver(new ScoreSubmitConsumer(starRatingModel)));
                    return;
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void executeBindings() {
        String score;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        StarRatingModel starRatingModel = this.viewModel;
        // Bits 1, 2 and 4 all mean the label may be stale; when no model is bound, the label is
        // set to null text.
        if ((dirtyFlags & 7) == 0 || starRatingModel == null) {
            score = null;
        } else {
            score = starRatingModel.getRatingText();
        }
        // Listeners are attached only on a full invalidation (bit 4), so binding a new model does
        // not rewire them.
        if ((dirtyFlags & 4) != 0) {
            ViewUtils.onClick(this.button, this.clickListener6);
            ViewUtils.onClick(this.imageStar1, this.clickListener1);
            ViewUtils.onClick(this.imageStar2, this.clickListener2);
            ViewUtils.onClick(this.imageStar3, this.clickListener3);
            ViewUtils.onClick(this.imageStar4, this.clickListener4);
            ViewUtils.onClick(this.imageStar5, this.clickListener5);
        }
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.titleText, score);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than ORing them, which leaves only bit 4; the label
            // is still refreshed because mask 7 includes that bit.
            this.mDirtyFlags = 4;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = false;
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((StarRatingModel) object, fieldId);
            default:
                return handled;
        }
    }

    private boolean onChangeViewModel(StarRatingModel starRatingModel, int fieldId) {
        // Field id 0 is the library's id for all fields and sets bit 1; field 78 sets bit 2; any
        // other id does not affect this layout and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId != 78) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
    }

    @Override
    public void setViewModel(StarRatingModel starRatingModel) {
        // Registering the model first makes its change notifications reach onFieldChange().
        updateRegistration(0, starRatingModel);
        this.viewModel = starRatingModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(16);
        // requestRebind schedules executeBindings rather than running it at once, so the flags set
        // above are read at that later point.
        super.requestRebind();
    }
}

package app.novel.detail;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.galsara.naroreader.data.local.DisplayFormatType;
import com.galsara.naroreader.data.model.Novel;
import com.google.android.gms.ads.rewarded.RewardedAd;

import event.Event;
import app.settings.SettingsState;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Screen state for the novel detail pager. Each public read-only alias points to the same LiveData
 * instance as its mutable field.
 */
public final class NovelDetailViewModel extends ViewModel {
   public Novel novel;
   /**
    * The page is a 1-based number kept as a string. A null page means no page number is used.
    */
   public String page;
   public RewardedAd rewardedAd;
   public final MutableLiveData<Event<Unit>> mutableRetryEvent;
   public final MutableLiveData<Event<Unit>> retryEvent;
   public final MutableLiveData<Event<Uri>> mutableUriEvent;
   public final MutableLiveData<Event<Uri>> uriEvent;
   public final MutableLiveData<Event<Unit>> mutableRefreshEvent = new MutableLiveData<>();
   public final MutableLiveData<Event<Unit>> refreshEvent;
   public final MutableLiveData<DisplayFormatType> mutableDisplayFormat;
   public final MutableLiveData<Integer> mutableTextSize;
   public final MutableLiveData<Float> mutableLineSpacing;
   public final MutableLiveData<SettingsState> mutableSettingsState;
   public final MutableLiveData<Integer> mutableSwipeSensitivity;
   public final MutableLiveData<Boolean> navigationIcon = new MutableLiveData<>();
   public final MutableLiveData<Boolean> canShowRewardAd = new MutableLiveData<>();

   public NovelDetailViewModel() {
      this.mutableRetryEvent = new MutableLiveData<>();
      // These aliases share one instance with the mutable fields, so a value posted to the
      // mutable field reaches observers of the alias.
      this.retryEvent = this.mutableRetryEvent;
      this.mutableUriEvent = new MutableLiveData<>();
      this.uriEvent = this.mutableUriEvent;
      this.refreshEvent = this.mutableRefreshEvent;
      this.mutableDisplayFormat = new MutableLiveData<>();
      this.mutableTextSize = new MutableLiveData<>();
      this.mutableLineSpacing = new MutableLiveData<>();
      this.mutableSettingsState = new MutableLiveData<>();
      this.mutableSwipeSensitivity = new MutableLiveData<>();
   }

   /**
    * Throws an uninitialized-property exception if called before novel is assigned.
    */
   public final Novel getNovel() {
      Novel novel = this.novel;
      if(novel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("novel");
         throw null;
      }

      return novel;
   }

   // The pages load their own episode text (NovelDetailWebViewModel), so there is nothing to load here.
   public final void loadText() {}

   public final void loadNextText() {}

   public final void previousText() {}

   public final void addPage() {
      if(this.page != null) this.page = String.valueOf(Integer.parseInt(this.page) + 1);
   }

   public final void minusPage() {
      if(this.page != null) this.page = String.valueOf(Integer.parseInt(this.page) - 1);
   }
}

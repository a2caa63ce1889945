package app.novel.detail;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.galsara.naroreader.data.local.DisplayFormatType;
import com.galsara.naroreader.data.model.Novel;

import event.Event;
import filter.LiveFilters;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Screen state for the novel detail pager. Each public read-only alias points to the same LiveData
 * instance as its underscore field.
 */
public final class NovelDetailViewModel extends ViewModel {
   public Novel novel;
   /**
    * The page is a 1-based number kept as a string. A null page means no page number is used.
    */
   public String page;
   public u5.b_2 rewardedAd;
   public final MutableLiveData<Event<Unit>> _retryEvent;
   public final MutableLiveData retryEvent;
   public final MutableLiveData<Event<Uri>> _uriEvent;
   public final MutableLiveData uriEvent;
   public final MutableLiveData<Event<Unit>> mutableRefreshEvent = new MutableLiveData<>();
   public final MutableLiveData refreshEvent;
   public final MutableLiveData<DisplayFormatType> format;
   public final MutableLiveData<Integer> counter;
   public final MutableLiveData<Float> fontScale;
   public final MutableLiveData<LiveFilters> enabledLiveFilters;
   public final MutableLiveData<Integer> selectedPage;

   public NovelDetailViewModel() {
      this._retryEvent = new MutableLiveData<>();
      // These aliases share one instance with the underscore fields, so a value posted to the
      // underscore field reaches observers of the alias.
      this.retryEvent = this._retryEvent;
      this._uriEvent = new MutableLiveData<>();
      this.uriEvent = this._uriEvent;
      this.refreshEvent = this.mutableRefreshEvent;
      this.format = new MutableLiveData<>();
      this.counter = new MutableLiveData<>();
      this.fontScale = new MutableLiveData<>();
      this.enabledLiveFilters = new MutableLiveData<>();
      this.selectedPage = new MutableLiveData<>();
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
}

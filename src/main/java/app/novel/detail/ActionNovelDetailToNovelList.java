/*
 * Navigation action that carries a novel to the novel list destination and identifies itself by a
 * fixed action id. Its arguments bundle always holds "word" and "type" entries, both null here,
 * plus the novel under "novel". Equality and hashing cover all three values.
 */
package app.novel.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.galsara.naroreader.R;
import com.galsara.naroreader.data.model.Novel;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ActionNovelDetailToNovelList implements NavDirections {

   public final Novel novel;
   /**
    * Both fields are fixed at null, so instances differ only by their novel.
    */
   public final String type = null;
   public final String word = null;


   public ActionNovelDetailToNovelList(Novel novel) {
      this.novel = novel;
   }


   @Override
   public Bundle getArguments() {
      Bundle bundle = new Bundle();
      bundle.putString("word", this.word);
      bundle.putString("type", this.type);
      Novel novel;
      // The branch depends on the Novel type itself, not on the instance. If Novel were neither
      // Parcelable nor Serializable, no "novel" key would be written.
      if(Parcelable.class.isAssignableFrom(Novel.class)) {
         novel = this.novel;
         bundle.putParcelable("novel", (Parcelable)novel);
      } else if(Serializable.class.isAssignableFrom(Novel.class)) {
         novel = this.novel;
         bundle.putSerializable("novel", (Serializable)(Object)novel);
      }

      return bundle;
   }

   @Override
   public int getActionId() {
      return R.id.action_novelDetailPagerFragment_to_novelListFragment;
   }

   @Override
   public boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(!(o instanceof ActionNovelDetailToNovelList)) {
         return false;
      } else {
         ActionNovelDetailToNovelList other = (ActionNovelDetailToNovelList)o;
         return !Intrinsics.areEqual(this.word, other.word)?false:(!Intrinsics.areEqual(this.type, other.type)?false:(!Intrinsics.areEqual(this.novel, other.novel)?false:true));
      }
   }

   @Override
   public int hashCode() {
      String word = this.word;
      int hash;
      if(word == null) {
         hash = 0;
      } else {
         hash = word.hashCode();
      }

      // With word and type null, (0 * 31 + 0) * 31 = 0, so the result is just the novel's hash, or
      // 0 for a null novel.
      int result = hash * 31;
      String type = this.type;
      if(type == null) {
         hash = 0;
      } else {
         hash = type.hashCode();
      }

      hash = (result + hash) * 31;
      Novel novel = this.novel;
      int novelHash = 0;
      if(novel != null) {
         novelHash = novel.hashCode();
      }

      return hash + novelHash;
   }

   @Override
   public String toString() {
      return "ActionNovelDetailPagerFragmentToNovelListFragment(word=" + this.word + ", type=" + this.type + ", novel=" + this.novel + ")";
   }
}

/*
 * Typed navigation arguments for the novel detail pager. fromBundle checks that the keys are
 * present and the types are valid before returning a novel and a page string.
 */
package app.novel.detail;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.galsara.naroreader.data.model.Novel;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class NovelDetailPagerFragmentArgs implements NavArgs {

   public final Novel novel;
   public final String page;

   public NovelDetailPagerFragmentArgs(Novel novel, String page) {
      this.novel = novel;
      this.page = page;
   }

   public static final NovelDetailPagerFragmentArgs fromBundle(Bundle bundle) {
      // Sets the class loader so the bundle can unmarshal the app's Novel class when it is read.
      bundle.setClassLoader(NovelDetailPagerFragmentArgs.class.getClassLoader());
      if(!bundle.containsKey("novel")) {
         throw new IllegalArgumentException("Required argument \"novel\" is missing and does not have an android:defaultValue");
      } else if(!Parcelable.class.isAssignableFrom(Novel.class) && !Serializable.class.isAssignableFrom(Novel.class)) {
         throw new UnsupportedOperationException(Novel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      } else {
         // The checks run in order: missing "novel" key, unsupported Novel type, null novel, then
         // missing "page" key. The first failure throws.
         Novel novel = (Novel)bundle.get("novel");
         if(novel == null) {
            throw new IllegalArgumentException("Argument \"novel\" is marked as non-null but was passed a null value.");
         } else if(!bundle.containsKey("page")) {
            throw new IllegalArgumentException("Required argument \"page\" is missing and does not have an android:defaultValue");
         } else {
            // For page, only the key must exist; a "page" key mapped to null yields args with a
            // null page.
            return new NovelDetailPagerFragmentArgs(novel, bundle.getString("page"));
         }
      }
   }

   @Override
   public boolean equals(Object o) {
      if(this == o) {
         return true;
      } else if(!(o instanceof NovelDetailPagerFragmentArgs)) {
         return false;
      } else {
         NovelDetailPagerFragmentArgs other = (NovelDetailPagerFragmentArgs)o;
         return !Intrinsics.areEqual(this.novel, other.novel)?false:(!Intrinsics.areEqual(this.page, other.page)?false:true);
      }
   }

   @Override
   public int hashCode() {
      // Requires a non-null novel, as fromBundle guarantees. The result is novelHash * 31 plus the
      // page hash, or plus 0 for a null page.
      int novelHash = this.novel.hashCode();
      int result = novelHash * 31;
      String page = this.page;
      int pageHash;
      if(page == null) {
         pageHash = 0;
      } else {
         pageHash = page.hashCode();
      }

      return result + pageHash;
   }

   @Override
   public String toString() {
      return "NovelDetailPagerFragmentArgs(novel=" + this.novel + ", page=" + this.page + ")";
   }

}

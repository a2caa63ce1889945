/*
 * Provider that makes a new NovelDetailViewModel on each get. Holder creates the shared factory
 * the first time Holder is used.
 */
package app.novel.detail;

public final class NovelDetailViewModelFactory implements javax.inject.Provider {
   @Override
   public final Object get() {
      return new NovelDetailViewModel();
   }

   public static final class Holder {
      public static final NovelDetailViewModelFactory instance = new NovelDetailViewModelFactory();
   }
}

/*
 * Creates SearchViewModel for Dagger from a single GetSearchDataUseCase provider. get() resolves
 * the use case and passes it to newInstance, which calls the constructor.
 */
package com.ixrovia.selected_category_detail.presentation.ui.search;

import com.ixrovia.domain.usecases.search.GetSearchDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<GetSearchDataUseCase> searchDataUseCaseProvider;

  public SearchViewModel_Factory(Provider<GetSearchDataUseCase> searchDataUseCaseProvider) {
    this.searchDataUseCaseProvider = searchDataUseCaseProvider;
  }

  @Override
  public SearchViewModel get() {
    // The use case is looked up again at each get() and is never held by the factory itself.
    return newInstance(searchDataUseCaseProvider.get());
  }

  public static SearchViewModel_Factory create(
      Provider<GetSearchDataUseCase> searchDataUseCaseProvider) {
    return new SearchViewModel_Factory(searchDataUseCaseProvider);
  }

  public static SearchViewModel newInstance(GetSearchDataUseCase gsduc) {
    return new SearchViewModel(gsduc);
  }
}

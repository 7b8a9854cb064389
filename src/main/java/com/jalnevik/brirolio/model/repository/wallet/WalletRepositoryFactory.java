package com.jalnevik.brirolio.model.repository.wallet;

import dagger.internal.e;
import dagger.internal.h_2;

@e
public final class WalletRepositoryFactory implements h_2<AssetTotalRepository> {
  @Override
  public AssetTotalRepository get() {
    return newInstance();
  }

  /**
   * This holder defers creating the single factory instance until create() is first called.
   */
  private static final class InstanceHolder {
    private static final WalletRepositoryFactory INSTANCE = new WalletRepositoryFactory();
  }

  public static WalletRepositoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AssetTotalRepository newInstance() {
    return new AssetTotalRepository();
  }
}

/*
 * Dagger factory for AssetTotalRepository, which needs no dependencies, so create returns one
 * shared factory instance.
 */
package com.jalnevik.brirolio.model.repository.wallet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class WalletRepositoryFactory implements Factory<AssetTotalRepository> {
  @Override
  public AssetTotalRepository get() {
    return newInstance();
  }

  /**
   * The holder class is initialized only on first access to INSTANCE, giving thread-safe lazy
   * creation without locks.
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

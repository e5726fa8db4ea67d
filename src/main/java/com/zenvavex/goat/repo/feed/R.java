package com.zenvavex.goat.repo.feed;

public final class R {
  private R() {}
}

/*
 * Builds product inventory fetchers from an analytics provider, a product repo component and a
 * template repo module. The component keeps the three inputs. Each getProductInventoryFetcher call
 * constructs a new RealProductInventoryFetcher from the product repository, the template
 * repository, a fresh ProductInventoryDomainCache and the analytics listener. Nothing is cached,
 * so two calls give two fetchers that do not share a domain cache.
 */
package com.nortevan.product.di;

import com.zenvavex.goat.analytics.AnalyticsProvider;
import com.zenvavex.goat.product.template.repo.android.ProductTemplateRepoModule;
import com.nortevan.product.core.ProductInventoryFetcher;
import com.nortevan.product.core.ProductRepoComponent;
import com.nortevan.product.implementation.RealProductInventoryFetcher;
import com.nortevan.product.implementation.cache.ProductInventoryDomainCache;

import dagger.internal.Preconditions;

public final class DaggerProductInventoryDIComponent {
  private DaggerProductInventoryDIComponent() {
  }

  public static ProductInventoryDIComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ProductInventoryDIComponent.Factory {
    @Override
    public ProductInventoryDIComponent create(AnalyticsProvider analyticsComponent,
        ProductRepoComponent productRepoComponent,
        ProductTemplateRepoModule productTemplateRepoComponent) {
      // Null inputs are rejected once here; afterwards the stored fields are used without further
      // checks.
      Preconditions.checkNotNull(analyticsComponent);
      Preconditions.checkNotNull(productRepoComponent);
      Preconditions.checkNotNull(productTemplateRepoComponent);
      return new ProductInventoryDIComponentImpl(analyticsComponent, productRepoComponent, productTemplateRepoComponent);
    }
  }

  private static final class ProductInventoryDIComponentImpl implements ProductInventoryDIComponent {
    private final ProductInventoryDIComponentImpl productInventoryDIComponentImpl = this;

    private final AnalyticsProvider analyticsComponent;

    private final ProductRepoComponent productRepoComponent;

    private final ProductTemplateRepoModule productTemplateRepoComponent;

    private RealProductInventoryFetcher realProductInventoryFetcher() {
      // Each outside value passes through checkNotNullFromComponent, so a component that returns
      // null throws NullPointerException at this call instead of yielding a fetcher with a null
      // part.
      return new RealProductInventoryFetcher(Preconditions.checkNotNullFromComponent(productRepoComponent.getProductRepository()), Preconditions.checkNotNullFromComponent(productTemplateRepoComponent.getRepository()), new ProductInventoryDomainCache(), Preconditions.checkNotNullFromComponent(analyticsComponent.getListener()));
    }

    @Override
    public ProductInventoryFetcher getProductInventoryFetcher() {
      return realProductInventoryFetcher();
    }

    private ProductInventoryDIComponentImpl(AnalyticsProvider analyticsComponent,
        ProductRepoComponent productRepoComponent,
        ProductTemplateRepoModule productTemplateRepoComponent) {
      this.analyticsComponent = analyticsComponent;
      this.productRepoComponent = productRepoComponent;
      this.productTemplateRepoComponent = productTemplateRepoComponent;
    }
  }
}

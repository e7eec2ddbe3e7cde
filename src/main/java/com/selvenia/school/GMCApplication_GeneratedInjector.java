/*
 * Dagger members-injection contract that SingletonC implements to inject a GMCApplication.
 */
package com.selvenia.school;

public interface GMCApplication_GeneratedInjector {
  void injectGMCApplication(GMCApplication gMCApplication);
}

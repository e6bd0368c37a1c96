package app.country.dialog;

public interface CountryDialogInjector {
  /**
   * Implemented by the object that generatedComponent() returns. BaseSheetFragment casts to this
   * type.
   */
  void inject(CountryDialog countryDialog);
}

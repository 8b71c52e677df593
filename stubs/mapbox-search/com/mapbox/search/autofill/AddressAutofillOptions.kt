// Stand-in for Mapbox Search (com.mapbox.search.autofill), which is not served here: the options of
// an address autofill, which the app builds and does not use.
package com.mapbox.search.autofill

class AddressAutofillOptions

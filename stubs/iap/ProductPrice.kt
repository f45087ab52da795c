// Stand-in for the billing wrapper's product price (Play Billing is not rebuilt).
package iap

data class ProductPrice(val formattedPrice: String, val priceValue: Double?)

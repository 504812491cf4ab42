/*
 * LensType: the kind of a camera lens (LensInfo.type). WideTelePopup lists every lens but SELFIE.
 */
package unnamed;

public enum LensType { WIDE, TELE, SELFIE }

// Stand-in for App Inventor's com.google.appinventor.components.runtime.PhoneNumberPicker: a button
// that opens the system's contact picker on phone numbers; the picked contact's name and number
// are read from the contacts provider, then AfterPicking fires.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.provider.ContactsContract;

public class PhoneNumberPicker extends ButtonBase implements ActivityResultListener {
    private int requestCode;
    private String contactName = "";
    private String phoneNumber = "";

    public PhoneNumberPicker(ComponentContainer container) {
        super(container);
    }

    @Override
    protected void click() {
        if (requestCode == 0) {
            requestCode = container.$form().registerForActivityResult(this);
        }
        container.$form().startActivityForResult(
                new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI), requestCode);
    }

    @Override
    public void resultReturned(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // Only name and number are read here, while App Inventor's PhoneNumberPicker also fills
        // EmailAddress and Picture.
        String[] columns = {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.NUMBER};
        try (Cursor cursor = container.$form().getContentResolver().query(data.getData(), columns, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                contactName = cursor.getString(0);
                phoneNumber = cursor.getString(1);
                EventDispatcher.dispatchEvent(this, "AfterPicking");
            }
        }
    }

    public String ContactName() {
        return contactName;
    }

    public String PhoneNumber() {
        return phoneNumber;
    }
}

/*
 * Holds an activity result's code and its data Intent together as one value.
 */
package app.cleaner.task;

import android.content.Intent;

public class ResultHolder {
	public int code;
	public Intent data;

	public ResultHolder(int resultCode, int requestCode, Intent data) {
		this.code = resultCode;
		this.data = data;
	}
}

/*
 * Holds one channel admin entry (uid, role, previous role, gender, name and change flags) whose
 * identity for equals and hashCode is the uid alone.
 */
package com.garvato.core.channel;

import java.io.Serializable;

public class AdminInfo  implements Serializable {
	public static final int WOMAN = 0;
	public static final int MAN= 1;
	public int preRole = 0;
	public int role = 0;			//用户权限身份
	/**
	 * -1 means gender not set; isMan counts it as a man.
	 */
	public int gender = -1;
	public String userName = "";
	public boolean updateRoleNameAndGender = false;
	public boolean isChange = false;
	public long uid;

	public boolean isMan() {
		return gender == MAN || gender == -1;
	}

	@Override
	public int hashCode() {
		// Hash and equals use only uid, so two entries for the same uid with different roles count
		// as duplicates in a HashSet or HashMap.
		return Long.valueOf(uid).hashCode();
	}

	@Override
	public boolean equals( Object o ) {
		if ( this == o )
			return true;

		if ( o == null || getClass() != o.getClass() )
			return false;

		AdminInfo adminInfo = ( AdminInfo )o;

		if ( uid != adminInfo.uid )
			return false;

		return true;
	}

	@Override public String toString() {
		return "[role = " + role + "; preRole = " + preRole +
			   "; gender = " + gender + "; userName = " +
			userName + "; isChange = " + isChange +
			"; updateRoleNameAndGender = " +
			updateRoleNameAndGender + "; uid = " + uid + " ]";
	}
}

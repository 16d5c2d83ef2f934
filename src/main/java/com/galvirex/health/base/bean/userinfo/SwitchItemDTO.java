/*
 * Holds four string fields of a switch entry as a Serializable value with field-by-field equality.
 * equals and hashCode read the same four getters, so two objects that are equal also hash equally.
 * canEqual lets a subclass that overrides it decline equality with plain instances, so equals
 * stays symmetric.
 */
package com.galvirex.health.base.bean.userinfo;

import java.io.Serializable;

public class SwitchItemDTO implements Serializable {


	private String id;
	private String mebId;
	private String status;
	private String switchId;

	protected boolean canEqual(final Object other) {
		return other instanceof SwitchItemDTO;
	}

	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof SwitchItemDTO)) return false;
		final SwitchItemDTO other = (SwitchItemDTO) o;
		// Asking the other object, not this one, is what keeps equals symmetric when other is a
		// subclass.
		if (!other.canEqual((Object) this)) return false;
		final Object this$id = this.getId();
		final Object other$id = other.getId();
		// Two nulls count as equal, but null against non-null does not; the first differing field
		// ends the comparison.
		if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
		final Object this$mebId = this.getMebId();
		final Object other$mebId = other.getMebId();
		if (this$mebId == null ? other$mebId != null : !this$mebId.equals(other$mebId)) return false;
		final Object this$status = this.getStatus();
		final Object other$status = other.getStatus();
		if (this$status == null ? other$status != null : !this$status.equals(other$status)) return false;
		final Object this$switchId = this.getSwitchId();
		final Object other$switchId = other.getSwitchId();
		if (this$switchId == null ? other$switchId != null : !this$switchId.equals(other$switchId)) return false;
		return true;
	}

	/**
	 * With every field null, each step adds 43: 1*59+43=102, then 6061, then 357642, and finally
	 * 21100921.
	 */
	public int hashCode() {
		final int PRIME = 59;
		int result = 1;
		final Object $id = this.getId();
		result = result * PRIME + ($id == null ? 43 : $id.hashCode());
		final Object $mebId = this.getMebId();
		result = result * PRIME + ($mebId == null ? 43 : $mebId.hashCode());
		final Object $status = this.getStatus();
		result = result * PRIME + ($status == null ? 43 : $status.hashCode());
		final Object $switchId = this.getSwitchId();
		result = result * PRIME + ($switchId == null ? 43 : $switchId.hashCode());
		return result;
	}

	public void setId(final String id) {
		this.id = id;
	}

	public void setMebId(final String mebId) {
		this.mebId = mebId;
	}

	public void setStatus(final String status) {
		this.status = status;
	}

	public void setSwitchId(final String switchId) {
		this.switchId = switchId;
	}

	/**
	 * Null fields print as null without quotes, e.g. id=null.
	 */
	public String toString() {
		return "SwitchItemDTO(id=" + this.getId() + ", mebId=" + this.getMebId() + ", status=" + this.getStatus() + ", switchId=" + this.getSwitchId() + ")";
	}

	public SwitchItemDTO() {
	}

	public String getId() {
		return this.id;
	}

	public String getMebId() {
		return this.mebId;
	}

	public String getStatus() {
		return this.status;
	}

	public String getSwitchId() {
		return this.switchId;
	}

}

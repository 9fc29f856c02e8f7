package org.dorbenix.data.model;

import java.io.Serializable;

/**
 * Where a model element was read: its line and column.
 */
public class DataSetInputLocation
    implements Serializable
{
  private final int lineNumber;
  private final int columnNumber;

  public DataSetInputLocation(int lineNumber, int columnNumber) {
      this.lineNumber = lineNumber;
      this.columnNumber = columnNumber;
  }
  public int getLineNumber()
  {
      return lineNumber;
  }
  public int getColumnNumber()
  {
      return columnNumber;
  }
}

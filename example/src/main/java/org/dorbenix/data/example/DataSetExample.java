/*
 * Runnable demonstration: builds a data set with a structured stream and a derived stream whose
 * provenance names its source artifact and cleaning steps, prints it as XML to standard output,
 * then prints the library's coordinates and each database supplier's hint with its liquibase
 * class.
 */
package org.dorbenix.data.example;

import java.io.IOException;
import java.util.List;

import org.dorbenix.data.AbstractIBDatabaseDriverSupplier;
import org.dorbenix.data.IBDataStructuredDataMetadataType;
import org.dorbenix.data.IbdataDefaultIngestersVersioning;
import org.dorbenix.data.derby.DerbyDatabaseDriverSupplier;
import org.dorbenix.data.h2.H2DatabaseDriverSupplier;
import org.dorbenix.data.model.DataSet;
import org.dorbenix.data.model.DataStream;
import org.dorbenix.data.model.DataStreamProvenance;
import org.dorbenix.data.model.DataStreamStructuredMetadata;
import org.dorbenix.data.model.Dependency;
import org.dorbenix.data.model.StructuredFieldMetadata;
import org.dorbenix.data.model.io.xpp3.IBDataSourceModelXpp3Writer;
import org.dorbenix.data.mysql.MysqlDatabaseDriverSupplier;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Describes a data set of two streams, writes it as XML, then lists the library's coordinates and
 * its database driver suppliers.
 */
public final class DataSetExample {
  private static final Logger log = LoggerFactory.getLogger(DataSetExample.class);

  public static void main(final String[] args) throws IOException {
    final StructuredFieldMetadata amount = new StructuredFieldMetadata();
    amount.setIndex(0);
    // Only the amount field gets a type; region is described by its allowed values instead.
    amount.setType(IBDataStructuredDataMetadataType.DECIMAL);
    final StructuredFieldMetadata region = new StructuredFieldMetadata();
    region.setIndex(1);
    region.addEnumeration("NORTH");
    region.addEnumeration("SOUTH");
    final DataStreamStructuredMetadata descriptor = new DataStreamStructuredMetadata();
    descriptor.addField(amount);
    descriptor.addField(region);
    final DataStream sales = new DataStream();
    sales.setDataStreamName("sales");
    sales.setMimeType("text/csv");
    sales.setStructuredDataDescriptor(descriptor);

    final Dependency originator = new Dependency();
    originator.setGroupId("org.example");
    originator.setArtifactId("raw-sales");
    originator.setVersion("1.0");
    final DataStreamProvenance provenance = new DataStreamProvenance();
    // The provenance records the raw artifact as originator and the two steps in the order they
    // were added.
    provenance.setOriginator(originator);
    provenance.addTransformation("trim whitespace");
    provenance.addTransformation("drop duplicates");
    final DataStream cleaned = new DataStream();
    cleaned.setDataStreamName("sales-cleaned");
    // This stream carries provenance but no structured descriptor or MIME type, so the two streams
    // show different optional parts in the output.
    cleaned.setProvenance(provenance);

    final DataSet dataSet = new DataSet();
    dataSet.setDataSetName("Quarterly sales");
    dataSet.addStream(sales);
    dataSet.addStream(cleaned);
    // Streams the XML straight to standard output, ahead of the plain text lines printed below.
    new IBDataSourceModelXpp3Writer().write(System.out, dataSet);

    System.out.println(IbdataDefaultIngestersVersioning.getCoordinates());
    // Each supplier gets a lambda returning this class's logger; List.of fixes their print order
    // as Derby, H2, MySQL.
    for (final AbstractIBDatabaseDriverSupplier s : List.of(new DerbyDatabaseDriverSupplier(() -> log),
        new H2DatabaseDriverSupplier(() -> log), new MysqlDatabaseDriverSupplier(() -> log))) {
      System.out.println(s.getHint() + " " + s.getLiquibaseDatabaseClassName());
    }
  }
}

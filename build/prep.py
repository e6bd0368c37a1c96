#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): prepares what Gradle's Android plugin would.

1. Copies src/main/java into target/src-main, leaving out the files named in build/left-out.txt.
2. Unzips each AAR in target/aars: classes.jar and libs/*.jar into target/classes
   (androidx.test monitor into target/test-classes), its res/ filtered for aapt v1 into target/lib-res.
3. Runs aapt over src/main/res and the library res; writes the app's R, one R per library
   package (from the library's R.txt, values from aapt's symbols) and the module R copies.
4. Writes Robolectric's test_config.properties.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
APP_PKG = 'com.norvedex.radar.trafficappfordriving'
# R classes that the app's own modules import; each is a copy of the app's R.
MODULE_R = ['app', 'app.location', 'app.navigation', 'app.rating', 'app.res', 'lib.module.mapmodule',
            'navigation', 'overlay', 'quiz', 'res', 'resources', 'signs', 'com.module.tirephoto']
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MAX_API = 29


def left_out():
    path = os.path.join(ROOT, 'build', 'left-out.txt')
    out = set()
    for line in open(path, encoding='utf-8'):
        line = line.strip()
        if line and not line.startswith('#'):
            out.add(line.split()[0])
    return out


def copy_sources():
    src, dst = os.path.join(ROOT, 'src', 'main', 'java'), os.path.join(T, 'src-main')
    skip = left_out()
    wanted = set()
    for d, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(d, f), os.path.join(ROOT))
            if rel in skip:
                continue
            out = os.path.join(dst, os.path.relpath(os.path.join(d, f), src))
            wanted.add(out)
            data = open(os.path.join(d, f), 'rb').read()
            if os.path.exists(out) and open(out, 'rb').read() == data:
                continue
            os.makedirs(os.path.dirname(out), exist_ok=True)
            open(out, 'wb').write(data)
    for d, _, files in os.walk(dst):
        for f in files:
            if os.path.join(d, f) not in wanted:
                os.remove(os.path.join(d, f))


def extract_jar(data, dest):
    with zipfile.ZipFile(data) as z:
        for n in z.namelist():
            if n.endswith('/') or n.startswith('META-INF/') and n.endswith(('.SF', '.RSA', '.DSA')):
                continue
            p = os.path.join(dest, n)
            os.makedirs(os.path.dirname(p), exist_ok=True)
            with open(p, 'wb') as f:
                f.write(z.read(n))


def fix_values(text, macros):
    """Makes a library values file acceptable to aapt v1."""
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', text)
    text = inline_macros(text, macros)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">[^<]*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr\b[^>]*name="android:[^"]+"[^>]*>',
                  lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), text)
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%p?)</dimen>', r'<item name="\1" type="fraction">\2</item>', text)
    text = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', '', text)
    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', text)
    return text


def inline_macros(text, macros):
    for k, v in macros.items():
        if k.startswith('@dimen/'):
            text = re.sub(re.escape(k) + r'\b', v, text)
    for _ in range(5):
        if '@macro/' not in text:
            break
        text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    return text


def fix_xml(text, macros):
    text = re.sub(r'\s*android:lStar="[^"]*"', '', text)
    return inline_macros(text, macros)


def copy_res(src, dst):
    ids = set()
    macros = {}
    for d in os.listdir(src):
        if d.startswith('values'):
            for f in os.listdir(os.path.join(src, d)):
                text = open(os.path.join(src, d, f), encoding='utf-8').read()
                macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
                # a percentage dimen becomes a fraction item below; references follow it
                for n in re.findall(r'<dimen name="([^"]+)">[0-9.]+%p?</dimen>', text):
                    macros['@dimen/' + n] = '@fraction/' + n
    for d in sorted(os.listdir(src)):
        m = re.search(r'-v(\d+)(-|$)', d)
        if m and int(m.group(1)) > MAX_API or d.startswith('navigation'):
            continue
        os.makedirs(os.path.join(dst, d), exist_ok=True)
        for f in os.listdir(os.path.join(src, d)):
            p = os.path.join(src, d, f)
            out = os.path.join(dst, d, f)
            if f.endswith('.xml'):
                text = open(p, encoding='utf-8').read()
                text = fix_values(text, macros) if d.startswith('values') else fix_xml(text, macros)
                ids.update(re.findall(r'@\+id/([A-Za-z0-9_]+)', text))
                open(out, 'w', encoding='utf-8').write(text)
            else:
                shutil.copyfile(p, out)
    return ids


def write_ids(dst, ids):
    os.makedirs(os.path.join(dst, 'values'), exist_ok=True)
    with open(os.path.join(dst, 'values', 'zz_declared_ids.xml'), 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for i in sorted(ids):
            f.write(f'    <item type="id" name="{i}"/>\n')
        f.write('</resources>\n')


def unpack_aars():
    aars = os.path.join(T, 'aars')
    libres = os.path.join(T, 'lib-res')
    shutil.rmtree(libres, ignore_errors=True)
    libs = []
    for a in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
        if not a.endswith('.aar'):
            continue
        name = a[:-4]
        dest = os.path.join(T, 'test-classes' if name.startswith('monitor-') else 'classes')
        with zipfile.ZipFile(os.path.join(aars, a)) as z:
            names = z.namelist()
            for n in names:
                if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar')):
                    import io
                    extract_jar(io.BytesIO(z.read(n)), dest)
            manifest = z.read('AndroidManifest.xml').decode('utf-8') if 'AndroidManifest.xml' in names else ''
            pkg = re.search(r'package="([^"]+)"', manifest)
            rtxt = z.read('R.txt').decode('utf-8') if 'R.txt' in names else ''
            has_res = any(n.startswith('res/') and not n.endswith('/') for n in names)
            if has_res:
                tmp = os.path.join(T, 'aar-tmp', name)
                shutil.rmtree(tmp, ignore_errors=True)
                for n in names:
                    if n.startswith('res/') and not n.endswith('/'):
                        p = os.path.join(tmp, n)
                        os.makedirs(os.path.dirname(p), exist_ok=True)
                        with open(p, 'wb') as f:
                            f.write(z.read(n))
                copy_res(os.path.join(tmp, 'res'), os.path.join(libres, name))
            libs.append((name, pkg.group(1) if pkg else None, rtxt, has_res))
    shutil.rmtree(os.path.join(T, 'aar-tmp'), ignore_errors=True)
    return libs


def app_res_ids():
    """aapt v1 rejects @id/x before its @+id/x: declare each @+id up front."""
    res = os.path.join(ROOT, 'src', 'main', 'res')
    ids = set()
    for d, _, files in os.walk(res):
        for f in files:
            if f.endswith('.xml'):
                ids.update(re.findall(r'@\+id/([A-Za-z0-9_]+)', open(os.path.join(d, f), encoding='utf-8').read()))
    return ids


def run_aapt(libs):
    rdir = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(rdir, ignore_errors=True)
    os.makedirs(rdir)
    decl = os.path.join(T, 'declared-ids')
    shutil.rmtree(decl, ignore_errors=True)
    ids = app_res_ids()
    for name, _, _, has_res in libs:
        if has_res:
            for d, _, files in os.walk(os.path.join(T, 'lib-res', name)):
                for f in files:
                    if f.endswith('.xml'):
                        ids.update(re.findall(r'@\+id/([A-Za-z0-9_]+)', open(os.path.join(d, f), encoding='utf-8').read()))
    write_ids(decl, ids)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'),
           '-S', os.path.join(ROOT, 'src', 'main', 'res')]
    for name, _, _, has_res in libs:
        if has_res:
            cmd += ['-S', os.path.join(T, 'lib-res', name)]
    cmd += ['-S', decl, '-I', FRAMEWORK, '-J', rdir, '-F', os.path.join(T, 'resources.ap_'),
            '--output-text-symbols', T]
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('aapt failed')
    return rdir


def parse_symbols(text):
    sym = {}
    for line in text.splitlines():
        parts = line.split(' ', 3)
        if len(parts) == 4:
            sym[(parts[1], parts[2])] = (parts[0], parts[3])
    return sym


def write_r(rdir, pkg, entries, final_sym):
    by_type = {}
    for (typ, name), (kind, value) in entries.items():
        real = final_sym.get((typ, name))
        if real is None and typ == 'styleable' and name.endswith('_android_lStar'):
            real = final_sym.get((typ, name[:-len('_android_lStar')] + '_lStar'))
        if real is not None:
            value = real[1]
        elif kind == 'int[]':
            value = '{ }'
        else:
            value = '0'
        by_type.setdefault(typ, []).append((kind, name, value))
    path = os.path.join(rdir, *pkg.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w') as f:
        f.write(f'/* Written by build/prep.py from the library\'s R.txt and aapt\'s symbols. */\npackage {pkg};\n\npublic final class R {{\n')
        for typ in sorted(by_type):
            f.write(f'    public static final class {typ} {{\n')
            for kind, name, value in by_type[typ]:
                if kind == 'int[]':
                    f.write(f'        public static final int[] {name} = {value};\n')
                else:
                    f.write(f'        public static final int {name} = {value};\n')
            f.write('    }\n')
        f.write('}\n')


def write_r_classes(rdir, libs):
    final_sym = parse_symbols(open(os.path.join(T, 'R.txt')).read())
    done = {APP_PKG}
    for name, pkg, rtxt, _ in libs:
        if not pkg or pkg in done or not rtxt:
            continue
        done.add(pkg)
        write_r(rdir, pkg, parse_symbols(rtxt), final_sym)
    app_r = open(os.path.join(rdir, *APP_PKG.split('.'), 'R.java')).read()
    for pkg in MODULE_R:
        if pkg in done:
            continue
        path = os.path.join(rdir, *pkg.split('.'), 'R.java')
        os.makedirs(os.path.dirname(path), exist_ok=True)
        open(path, 'w').write(app_r.replace(f'package {APP_PKG};', f'package {pkg};', 1))


def write_test_config():
    d = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'test_config.properties'), 'w') as f:
        f.write(f'android_merged_manifest={ROOT}/src/main/AndroidManifest.xml\n')
        f.write(f'android_resource_apk={T}/resources.ap_\n')
        f.write(f'android_custom_package={APP_PKG}\n')


def stamp(*paths):
    """A fingerprint of the files under paths (names, sizes, times)."""
    items = []
    for base in paths:
        for d, _, files in os.walk(base):
            for f in files:
                st = os.stat(os.path.join(d, f))
                items.append(f'{os.path.join(d, f)} {st.st_size} {st.st_mtime_ns}')
        if os.path.isfile(base):
            st = os.stat(base)
            items.append(f'{base} {st.st_size} {st.st_mtime_ns}')
    return '\n'.join(sorted(items))


def cached(name, fingerprint):
    """True when the step named ran before on the same inputs."""
    path = os.path.join(T, 'prep-' + name + '.stamp')
    if os.path.exists(path) and open(path).read() == fingerprint:
        return True
    return False


def record(name, fingerprint):
    open(os.path.join(T, 'prep-' + name + '.stamp'), 'w').write(fingerprint)


def main():
    copy_sources()
    aar_stamp = stamp(os.path.join(T, 'aars'), __file__)
    if not cached('aars', aar_stamp) or not os.path.isdir(os.path.join(T, 'classes', 'androidx')):
        libs = unpack_aars()
        import pickle
        pickle.dump(libs, open(os.path.join(T, 'prep-libs.pickle'), 'wb'))
        record('aars', aar_stamp)
    else:
        import pickle
        libs = pickle.load(open(os.path.join(T, 'prep-libs.pickle'), 'rb'))
    res_stamp = aar_stamp + stamp(os.path.join(ROOT, 'src', 'main', 'res'), os.path.join(ROOT, 'src', 'main', 'assets'),
                                  os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml'))
    if not cached('res', res_stamp) or not os.path.exists(os.path.join(T, 'resources.ap_')):
        rdir = run_aapt(libs)
        write_r_classes(rdir, libs)
        record('res', res_stamp)
    write_test_config()


if __name__ == '__main__':
    main()
